/*
 * Describes the content and button behavior of a centered bottom sheet shown for a promotion
 * error, built from an ErrorUiModel and a PromotionUIType. The display properties read optional
 * fields of the model. The primary button branches on the model's action string to open a details
 * screen or a tickets screen, or to navigate back. Only the two constructor values go into a
 * Parcel, so CREATOR can rebuild the sheet from them alone.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.error

import android.os.Parcel
import android.os.Parcelable

import androidx.navigation.NavController

import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetImage
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.lanvifen.promotion.PromotionNavGraphDirections
import kz.lanvifen.promotion.impl.analytics.PromotionAnalytics
import kz.lanvifen.promotion.impl.promotion.presentation.model.ErrorUiModel
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUIType
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine.MyTicketsLauncher
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Action values compared against errorUiModel.action in onPrimaryButtonClicked; an action matching
 * none of them still closes the sheet by navigating up.
 */
private const val ACTION_CLOSE = "close"
private const val ACTION_SHOW_TICKETS = "showTickets"
private const val OPEN_BUTTON_LINK = "openButtonLink"

class PromotionErrorBottomSheetBehavior(
    private val errorUiModel: ErrorUiModel,
    private val promotionUIType: PromotionUIType
) : BottomSheetBehavior, KoinComponent {

    override val type: BottomSheetBehavior.Type
        get() = BottomSheetBehavior.Type.Centered

    /**
     * No image is shown when the model has no image URL.
     */
    override val image: BottomSheetImage?
        get() = errorUiModel.imageUrl?.let {
            BottomSheetImage(ResourceImage.Url(it))
        }

    /**
     * Title and button text fall back to an empty string because these properties are non-null,
     * while the subtitle stays null when absent.
     */
    override val title: ResourceText
        get() = errorUiModel.title?.let {
            ResourceText.String(it)
        } ?: ResourceText.String("")

    override val subtitle: ResourceText?
        get() = errorUiModel.subtitle?.let {
            ResourceText.String(it)
        }

    override val primaryButtonText: ResourceText
        get() = errorUiModel.button?.let {
            ResourceText.String(it)
        } ?: ResourceText.String("")

    /**
     * Resolved lazily through Koin on first use, so only the close and show-tickets branches touch
     * it.
     */
    private val promotionAnalytics: PromotionAnalytics by inject()
    override fun onPrimaryButtonClicked(navController: NavController) {
        when (errorUiModel.action) {
            // Opens the promotion details screen with the model's URL, converted with toString,
            // and its URL type.
            OPEN_BUTTON_LINK -> {
                navController.navigate(
                    PromotionNavGraphDirections.toPromotionDetailsFragment(
                        errorUiModel.url.toString(), errorUiModel.urlType
                    )
                )
            }

            // Logs the analytics click before leaving the sheet.
            ACTION_CLOSE -> {
                promotionAnalytics.abrBottomsheetReturnTomorrowClick()
                navController.navigateUp()
            }

            // Logs the analytics click, then opens the user's tickets screen, passing the
            // promotion type so that screen knows which promotion it is for.
            ACTION_SHOW_TICKETS -> {
                promotionAnalytics.abrBottomsheetGoToMyPromocodesClick()
                navController.navigate(
                    PromotionNavGraphDirections.toMyTicketsFragment(
                        MyTicketsLauncher(promotionUIType)
                    )
                )
            }

            else -> navController.navigateUp()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the model first and the type second; createFromParcel reads them in the same order,
     * and swapping either side would misread the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        errorUiModel.writeToParcel(parcel, flags)
        promotionUIType.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PromotionErrorBottomSheetBehavior> {
        override fun createFromParcel(parcel: Parcel): PromotionErrorBottomSheetBehavior {
            return PromotionErrorBottomSheetBehavior(
                ErrorUiModel.CREATOR.createFromParcel(parcel),
                PromotionUIType.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PromotionErrorBottomSheetBehavior?> {
            return arrayOfNulls(size)
        }
    }
}
