/*
 * Wires the page feature: one network client created from Retrofit, the two mappers, and
 * DefaultPageRepository bound to PageRepository.
 */
package kz.lanvifen.page.impl.di

import kz.lanvifen.page.api.domain.repository.PageRepository
import kz.lanvifen.page.impl.data.mapper.PageApiModelMapper
import kz.lanvifen.page.impl.data.mapper.WidgetApiModelMapper
import kz.lanvifen.page.impl.data.repository.DefaultPageRepository
import kz.lanvifen.page.impl.data.source.remote.PageNetworkDataSource
import org.koin.dsl.module
import retrofit2.Retrofit

val pageModule = module {
    // Needs a Retrofit instance from another loaded module; single keeps one client for the whole
    // app.
    single { get<Retrofit>().create(PageNetworkDataSource::class.java) }
    factory { WidgetApiModelMapper() }
    factory { PageApiModelMapper(get()) }
    factory<PageRepository> { DefaultPageRepository(get(), get()) }
}
