/*
 * A centered bottom sheet whose title, subtitle and button text are fixed string resources. The
 * class holds no state, so parcelling it writes nothing, and each getter builds its text anew on
 * every read.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dialogs.error

import androidx.navigation.NavController
import kotlinx.parcelize.Parcelize
import kz.evtedor.tele2.R
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/** No more numbers can be linked to the account; the button closes the sheet. */
@Parcelize
class AddPhoneLimitBottomSheetBehavior : BottomSheetBehavior {

    override val type: BottomSheetBehavior.Type get() = BottomSheetBehavior.Type.Centered

    override val title: ResourceText get() = ResourceText.Res(R.string.main_add_phone_limit_title)

    override val subtitle: ResourceText get() = ResourceText.Res(R.string.main_add_phone_limit_subtitle)

    override val primaryButtonText: ResourceText get() = ResourceText.Res(R.string.main_add_phone_limit_button)

    /**
     * Navigates up from the sheet's destination, so the button only dismisses the sheet and does
     * nothing else.
     */
    override fun onPrimaryButtonClicked(navController: NavController) {
        navController.navigateUp()
    }
}
