/*
 * Adapts a backend refusal, held as a ServiceParamDvo, to the bottom sheet's behavior contract, so
 * the generic sheet can draw it centered with a picture, title, text and one button. Each property
 * reads the DVO again on every access.
 */
package kz.lanvifen.events.impl.presentation.dialogs

import androidx.navigation.NavController
import kotlinx.parcelize.Parcelize
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetImage
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * A refusal of the events backend (no event now, no tickets left, ...) with its picture, title,
 * text and button; the button closes the sheet.
 */
@Parcelize
class EventsErrorBottomSheetBehavior(private val serviceParamDvo: ServiceParamDvo) : BottomSheetBehavior {

    override val type: BottomSheetBehavior.Type get() = BottomSheetBehavior.Type.Centered

    /**
     * With a null iconUrl there is no picture; otherwise the picture is loaded from that URL.
     */
    override val image: BottomSheetImage? get() = serviceParamDvo.iconUrl?.let { BottomSheetImage(ResourceImage.Url(it)) }

    override val title: ResourceText get() = ResourceText.String(serviceParamDvo.title)

    /**
     * A blank subTitle gives no subtitle at all, rather than an empty line.
     */
    override val subtitle: ResourceText? get() = serviceParamDvo.subTitle.takeIf { it.isNotBlank() }?.let { ResourceText.String(it) }

    override val primaryButtonText: ResourceText get() = ResourceText.String(serviceParamDvo.button)

    override fun onPrimaryButtonClicked(navController: NavController) {
        // Leaves the sheet for the destination that opened it; the refusal's action and url play
        // no part here.
        navController.navigateUp()
    }
}
