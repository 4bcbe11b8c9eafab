/*
 * Registers the picker's view model with Koin. The definition takes the ChooserCityLauncher that
 * CityChooseFragment passes as its parameter.
 */
package kz.lanvifen.chooser.city.impl.di

import kz.lanvifen.chooser.city.api.presentation.feature.city.ChooserCityLauncher
import kz.lanvifen.chooser.city.impl.presentation.feature.city.CityChooseViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val chooserCityModule = module {
    viewModel { (launcher: ChooserCityLauncher) -> CityChooseViewModel(launcher) }
}
