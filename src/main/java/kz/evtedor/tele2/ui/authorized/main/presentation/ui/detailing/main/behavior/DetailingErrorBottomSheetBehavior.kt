package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.main.behavior

import androidx.navigation.NavController
import kotlinx.parcelize.Parcelize
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.main.DetailingNavigator
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/** The action of a refusal whose details are given at the operator's offices. */
const val DETAILING_ACTION_SHOW_OFFICES = "showOffices"

/**
 * A refusal of the spending details the server explained: its title, its text and its button,
 * which closes the sheet and, when the refusal sends the subscriber to an office, opens the
 * offices page.
 */
@Parcelize
class DetailingErrorBottomSheetBehavior(private val serviceParamDvo: ServiceParamDvo) : BottomSheetBehavior {

    override val type: BottomSheetBehavior.Type get() = BottomSheetBehavior.Type.Centered

    override val title: ResourceText get() = ResourceText.String(serviceParamDvo.title)

    override val subtitle: ResourceText? get() = ResourceText.String(serviceParamDvo.subTitle).takeIf { serviceParamDvo.subTitle.isNotBlank() }

    override val primaryButtonText: ResourceText get() = ResourceText.String(serviceParamDvo.button)

    override fun onPrimaryButtonClicked(navController: NavController) {
        navController.navigateUp()
        if (serviceParamDvo.action == DETAILING_ACTION_SHOW_OFFICES) DetailingNavigator(navController).openOffices()
    }
}
