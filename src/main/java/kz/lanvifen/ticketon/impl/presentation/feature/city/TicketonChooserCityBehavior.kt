package kz.lanvifen.ticketon.impl.presentation.feature.city

import androidx.navigation.NavController
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kz.lanvifen.chooser.city.api.presentation.feature.city.CityChooseEffect
import kz.lanvifen.chooser.city.api.presentation.feature.city.CityDvo
import kz.lanvifen.chooser.city.api.presentation.feature.city.behavior.ChooserCityBehavior
import kz.lanvifen.ticketon.impl.domain.model.City
import kz.lanvifen.ticketon.impl.domain.repository.TicketonRepository
import kz.zalvafen.core.ui.extension.postNavigationResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** What the tickets page hands back once another city is kept, so it lists that city's events. */
internal const val TICKETON_CITY_CHANGED = "ticketon_city_changed"

/** The city picker of the tickets section: the server's cities; the choice is kept and the page reloads. */
@Parcelize
internal class TicketonChooserCityBehavior : ChooserCityBehavior, KoinComponent {

    @IgnoredOnParcel
    private val ticketonRepository: TicketonRepository by inject()

    override suspend fun getCities(): List<CityDvo> = ticketonRepository.getCities().map { CityDvo(id = it.code, name = it.name) }

    override suspend fun getSelectedCity(): CityDvo? = ticketonRepository.getSelectedCity()?.let { CityDvo(id = it.code, name = it.name) }

    override suspend fun getSubtitle(): String? = null

    override suspend fun handleError(): CityChooseEffect = CityChooseEffect.OpenErrorScreen

    override suspend fun onButtonClicked(cityDvo: CityDvo) {
        ticketonRepository.setSelectedCity(City(name = cityDvo.name, code = cityDvo.id))
    }

    override fun buttonClicked(navController: NavController, cityDvo: CityDvo) {
        navController.postNavigationResult(TICKETON_CITY_CHANGED)
        navController.navigateUp()
    }
}
