package kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior

import android.os.Parcelable
import androidx.navigation.NavController
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * What a bottom sheet shows and what its buttons do. It travels in the sheet's arguments, so it is
 * Parcelable.
 */
interface BottomSheetBehavior : Parcelable {

    enum class Type { Centered, LeftSide }

    val type: Type

    val image: BottomSheetImage?
        get() = null

    val title: ResourceText

    val subtitle: ResourceText?
        get() = null

    val primaryButtonText: ResourceText

    val secondaryButtonText: ResourceText?
        get() = null

    /** The work of the primary button, run while the button shows progress; a behavior without work has none. */
    suspend fun handlePrimaryButtonClicked() = Unit

    /** Called after [handlePrimaryButtonClicked] returned. */
    fun onPrimaryButtonClicked(navController: NavController)

    /** Called when [handlePrimaryButtonClicked] threw; closes the sheet unless overridden. */
    fun handleErrorStateOnPrimaryButtonClicked(throwable: Throwable, navController: NavController) {
        navController.navigateUp()
    }

    /** Closes the sheet unless overridden. */
    fun onSecondaryButtonClicked(navController: NavController) {
        navController.navigateUp()
    }

    /** Called when the sheet is dismissed; the sheet is already closing, so nothing more by default. */
    fun onDismiss(navController: NavController) = Unit
}
