package kz.lanvifen.csi.impl.di

import kz.lanvifen.csi.api.domain.repository.CsiRepository
import kz.lanvifen.csi.api.presentation.navigation.CsiLauncher
import kz.lanvifen.csi.impl.data.CsiApi
import kz.lanvifen.csi.impl.data.NetworkCsiRepository
import kz.lanvifen.csi.impl.presentation.CsiViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The satisfaction survey (csi): its forms come from the app's REST API, and its screen sends the
 * score back there.
 */
val csiModule = module {
    single { get<Retrofit>().create(CsiApi::class.java) }
    factory<CsiRepository> { NetworkCsiRepository(get()) }
    viewModel { (launcher: CsiLauncher) -> CsiViewModel(launcher, get()) }
}
