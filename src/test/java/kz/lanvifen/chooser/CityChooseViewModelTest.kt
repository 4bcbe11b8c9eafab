/*
 * Tests CityChooseViewModel through a ChooserCityLauncher wrapped around a stub behaviour, Cities.
 * The stub lists two cities and reports the kept city as selected, falling back to Almaty. Its
 * onButtonClicked stores the city in the companion's kept. The test lets the view model load on
 * the main looper, checks the list and the initial selection, then selects Astana and presses the
 * button, and checks both the stored city and the ButtonClicked effect.
 */
package kz.lanvifen.chooser

import android.app.Application
import android.os.Looper
import androidx.navigation.NavController
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kz.lanvifen.chooser.city.api.presentation.feature.city.ChooserCityLauncher
import kz.lanvifen.chooser.city.api.presentation.feature.city.CityChooseEffect
import kz.lanvifen.chooser.city.api.presentation.feature.city.CityDvo
import kz.lanvifen.chooser.city.api.presentation.feature.city.behavior.ChooserCityBehavior
import kz.lanvifen.chooser.city.impl.presentation.feature.city.CityChooseAction
import kz.lanvifen.chooser.city.impl.presentation.feature.city.CityChooseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Choosing a city: the caller's cities and choice are shown, and only a chosen city is kept and leads on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CityChooseViewModelTest {

    /**
     * The stub holds no fields, so it stays Parcelable with nothing to write; what it remembers
     * lives in the companion instead.
     */
    @Parcelize
    private class Cities : ChooserCityBehavior {
        override suspend fun getCities() = listOf(CityDvo("1", "Almaty"), CityDvo("2", "Astana"))
        /**
         * kept is null until a button click, so the first load reports Almaty as selected.
         */
        override suspend fun getSelectedCity() = kept ?: CityDvo("1", "Almaty")
        override suspend fun getSubtitle() = "Stores near you"
        override suspend fun handleError() = CityChooseEffect.OpenErrorScreen
        override suspend fun onButtonClicked(cityDvo: CityDvo) { kept = cityDvo }
        /**
         * Navigation is a no-op here; the test checks the effect the view model emits instead.
         */
        override fun buttonClicked(navController: NavController, cityDvo: CityDvo) = Unit
    }

    @Test
    fun keepsTheChosenCity() {
        val viewModel = CityChooseViewModel(ChooserCityLauncher(Cities()))
        // Runs the loading the view model started on the main looper, so uiState holds the cities
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // items is a nested list, so it is flattened before the names are compared.
        assertEquals(listOf("Almaty", "Astana"), viewModel.uiState.value.items.flatten().map { it.name })
        assertEquals("Almaty", viewModel.uiState.value.selectedCity?.name)

        val effects = mutableListOf<CityChooseEffect>()
        // The collector starts before the actions, so the effect emitted by the button press is
        // caught.
        viewModel.viewModelScope.launch { viewModel.effect.collect { effects += it } }
        // Selection comes before the button press, so the press acts on Astana rather than on the
        // initial Almaty.
        viewModel.action(CityChooseAction.OnCitySelected(CityDvo("2", "Astana")))
        viewModel.action(CityChooseAction.OnButtonClicked)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Astana", kept?.name)
        assertEquals(listOf("Astana"), effects.map { (it as CityChooseEffect.ButtonClicked).city.name })
    }

    private companion object {
        /**
         * Lives on the class rather than on a Cities instance, so the value written during the
         * click is the one read back by the assertions.
         */
        var kept: CityDvo? = null
    }
}
