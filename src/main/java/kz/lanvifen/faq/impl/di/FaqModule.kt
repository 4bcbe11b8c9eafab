/*
 * Koin wiring for FAQ: analytics, repository and mapper are built on every lookup, the data source
 * is shared, and three view models are defined, two of them taking a launcher parameter.
 */
package kz.lanvifen.faq.impl.di

import kz.lanvifen.faq.api.domain.analytics.FaqAnalytics
import kz.lanvifen.faq.impl.data.repository.DefaultFaqRepository
import kz.lanvifen.faq.impl.data.source.FaqNetworkDataSource
import kz.lanvifen.faq.impl.domain.analytics.DefaultFaqAnalytics
import kz.lanvifen.faq.impl.domain.repository.FaqRepository
import kz.lanvifen.faq.impl.presentation.feature.categories.CategoriesViewModel
import kz.lanvifen.faq.impl.presentation.feature.details.DetailsViewModel
import kz.lanvifen.faq.impl.presentation.feature.details.launcher.DetailsLauncher
import kz.lanvifen.faq.impl.presentation.feature.questions.QuestionsTypeLauncher
import kz.lanvifen.faq.impl.presentation.feature.questions.QuestionsViewModel
import kz.lanvifen.faq.impl.presentation.mapper.FeedbackDvoMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val faqModule = module {
    factory<FaqAnalytics> { DefaultFaqAnalytics(get()) }
    // single, so the Retrofit proxy is created once per Koin container.
    single { get<Retrofit>().create(FaqNetworkDataSource::class.java) }
    factory<FaqRepository> { DefaultFaqRepository(get()) }
    factory { FeedbackDvoMapper() }
    viewModel { CategoriesViewModel(get()) }
    // Whoever asks for this view model must supply the launcher through parametersOf.
    viewModel { (launcher: QuestionsTypeLauncher) -> QuestionsViewModel(launcher, get()) }
    // Koin resolves the three get() calls by type when the view model is built, so the order of
    // these definitions does not matter.
    viewModel { (launcher: DetailsLauncher) -> DetailsViewModel(launcher, get(), get(), get()) }
}
