/*
 * Registers the push feature's five view models with Koin's viewModel DSL, so each lives in its
 * Android ViewModel store. All their constructor arguments come from the graph.
 */
package kz.zalvafen.notifications.pushes.di

import kz.zalvafen.notifications.pushes.presentation.DeepLinkCheckingViewModel
import kz.zalvafen.notifications.pushes.presentation.categories.PushCategoriesViewModel
import kz.zalvafen.notifications.pushes.presentation.messages.PushMessagesViewModel
import kz.zalvafen.notifications.pushes.presentation.offers.OfferViewModel
import kz.zalvafen.notifications.pushes.presentation.offers.result.OfferResultViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal val viewModelModule: Module = module {
    viewModel { OfferResultViewModel(get()) }
    viewModel { OfferViewModel(get(), get(), get(), get()) }
    viewModel { DeepLinkCheckingViewModel(get()) }
    // Takes five injected dependencies, the most of the view models here.
    viewModel { PushCategoriesViewModel(get(), get(), get(), get(), get()) }
    viewModel { PushMessagesViewModel(get(), get(), get()) }
}
