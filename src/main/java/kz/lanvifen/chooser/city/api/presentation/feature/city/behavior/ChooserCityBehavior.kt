package kz.lanvifen.chooser.city.api.presentation.feature.city.behavior

import android.os.Parcelable
import androidx.navigation.NavController
import kz.lanvifen.chooser.city.api.presentation.feature.city.CityChooseEffect
import kz.lanvifen.chooser.city.api.presentation.feature.city.CityDvo

/**
 * The feature that opens the city picker: where the cities come from and what a choice does.
 */
interface ChooserCityBehavior : Parcelable {

    suspend fun getCities(): List<CityDvo>

    suspend fun getSelectedCity(): CityDvo?

    suspend fun getSubtitle(): String?

    /**
     * The effect the picker shows when the cities cannot be loaded.
     */
    suspend fun handleError(): CityChooseEffect

    /**
     * Keeps the chosen city; runs before [buttonClicked].
     */
    suspend fun onButtonClicked(cityDvo: CityDvo)

    /**
     * Leads on from the picker once the choice is kept.
     */
    fun buttonClicked(navController: NavController, cityDvo: CityDvo)
}
