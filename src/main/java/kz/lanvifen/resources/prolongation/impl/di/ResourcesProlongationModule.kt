package kz.lanvifen.resources.prolongation.impl.di

import kz.lanvifen.resources.prolongation.impl.presentation.ResourcesProlongationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The prolongation sheet of received gifts; its use cases are the gift ones (resourcesShareModule). */
val resourcesProlongationModule = module {
    viewModel { ResourcesProlongationViewModel(get(), get()) }
}
