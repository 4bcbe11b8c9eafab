/*
 * Registers the result view model, which needs its ResultLauncher passed as a parameter when
 * resolved.
 */
package kz.lanvifen.result.impl.di

import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.lanvifen.result.impl.presentation.feature.result.ResultViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val resultModule = module {
    viewModel { (launcher: ResultLauncher) -> ResultViewModel(launcher) }
}
