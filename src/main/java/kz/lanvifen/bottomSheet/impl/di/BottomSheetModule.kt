/*
 * Registers a Koin module that builds BottomSheetViewModel from a BottomSheetLauncher passed as a
 * parameter when the view model is requested.
 */
package kz.lanvifen.bottomSheet.impl.di

import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.bottomSheet.impl.presentation.feature.bottom.BottomSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bottomSheetModule = module {
    viewModel { (launcher: BottomSheetLauncher) ->
        BottomSheetViewModel(launcher)
    }
}
