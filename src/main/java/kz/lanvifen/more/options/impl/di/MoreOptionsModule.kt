package kz.lanvifen.more.options.impl.di

import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.moreOptions.MoreOptionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The company pages (about, news, vacancies, offices) of MoreOptionsActivity.
 */
val moreOptionsModule = module {
    viewModel { MoreOptionsViewModel(get()) }
}
