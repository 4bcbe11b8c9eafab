/*
 * A centered bottom sheet whose texts are raw strings from the ServiceParamDvo it is built with.
 * That object is written into the parcel together with the behavior.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dialogs.error

import androidx.navigation.NavController
import kotlinx.parcelize.Parcelize
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * A refusal the server explained (its title, text and button), shown over home; the button closes it.
 */
@Parcelize
class MainErrorBottomSheetBehavior(private val serviceParamDvo: ServiceParamDvo) : BottomSheetBehavior {

    override val type: BottomSheetBehavior.Type get() = BottomSheetBehavior.Type.Centered

    override val title: ResourceText get() = ResourceText.String(serviceParamDvo.title)

    /**
     * A blank subtitle, such as "" or "  ", becomes null, so no subtitle text is given. Any other
     * subtitle is used exactly as sent.
     */
    override val subtitle: ResourceText? get() = serviceParamDvo.subTitle.takeIf { it.isNotBlank() }?.let { ResourceText.String(it) }

    override val primaryButtonText: ResourceText get() = ResourceText.String(serviceParamDvo.button)

    /**
     * Only navigates up; nothing about the refusal is passed back to the screen below.
     */
    override fun onPrimaryButtonClicked(navController: NavController) {
        navController.navigateUp()
    }
}
