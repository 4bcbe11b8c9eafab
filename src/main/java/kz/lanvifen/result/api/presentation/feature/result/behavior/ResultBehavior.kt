package kz.lanvifen.result.api.presentation.feature.result.behavior

import android.os.Parcelable
import androidx.navigation.NavController
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * What a result screen shows and what its button does; travels inside ResultLauncher.
 */
interface ResultBehavior : Parcelable {

    val image: ResourceImage

    val title: ResourceText

    val subtitle: ResourceText

    val buttonText: ResourceText

    /**
     * The button closes the result screen unless a behavior leads somewhere else.
     */
    fun onButtonClicked(navController: NavController) {
        navController.navigateUp()
    }
}
