package kz.lanvifen.chooser.city.api.presentation.feature.city

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.lanvifen.chooser.city.api.presentation.feature.city.behavior.ChooserCityBehavior

/**
 * Opens the city picker; [behavior] supplies the cities and acts on the choice.
 */
@Parcelize
class ChooserCityLauncher(
    val behavior: ChooserCityBehavior
) : Parcelable
