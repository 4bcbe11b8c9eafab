package kz.lanvifen.csi.impl.di

import kz.lanvifen.csi.api.domain.repository.CsiRepository
import kz.lanvifen.csi.impl.data.CsiApi
import kz.lanvifen.csi.impl.data.NetworkCsiRepository
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The satisfaction survey (csi): its forms come from the app's REST API.
 */
val csiModule = module {
    single { get<Retrofit>().create(CsiApi::class.java) }
    factory<CsiRepository> { NetworkCsiRepository(get()) }
}
