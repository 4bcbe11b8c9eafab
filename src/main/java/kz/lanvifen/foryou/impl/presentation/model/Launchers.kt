package kz.lanvifen.foryou.impl.presentation.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import kz.lanvifen.foryou.api.presentation.offer.status.OfferStatusButtonActionType
import kz.lanvifen.foryou.api.presentation.offer.status.OfferStatusButtonStyleType
import kz.lanvifen.foryou.impl.R

/** The offer the details screen opens, and where it was opened from. */
@Parcelize
data class DetailsLauncher(
    val offerId: Int,
    val toolbarTitle: String,
    @DrawableRes val navigationIconRes: Int = R.drawable.arrow_backward,
    val isPersonal: Boolean = false,
    val isHistory: Boolean = false,
    val isGame: Boolean = false,
    val openFromResult: Boolean = false,
    val timestamp: String? = null,
    val offerToken: String? = null,
) : Parcelable

/** isInfo: the tasks are only shown (from the banner's "more"), not offered to earn attempts. */
@Parcelize
data class GameTasksLauncher(val isInfo: Boolean) : Parcelable

@Parcelize
data class ShakeGameLauncher(val withIin: Boolean) : Parcelable

@Parcelize
data class ShakeGameRulesLauncher(val isFirstTime: Boolean, val withIin: Boolean) : Parcelable

@Parcelize
data class IinValidationLauncher(val isFirstTime: Boolean, val fromGameTasks: Boolean) : Parcelable

/** The outcome of connecting an offer, as the status screen shows it. */
@Parcelize
data class OfferStatusLauncher(
    val buttons: List<Button>,
    val imageLink: String,
    val title: String,
    val subtitle: String,
    val isSuccess: Boolean,
    val id: Int,
    val buttonName: String,
) : Parcelable {
    @Parcelize
    data class Button(
        val title: String,
        val action: OfferStatusButtonActionType,
        val style: OfferStatusButtonStyleType,
    ) : Parcelable
}

/** A button of the status screen. */
data class OfferStatusButtonData(
    val title: String,
    val action: OfferStatusButtonActionType,
    val style: OfferStatusButtonStyleType,
)

/** Handed back from the status screen to the offer details: try connecting again. */
data class OfferStatusEventResult(val shouldRefreshScreen: Boolean)

/** One rule of the shake game; every other row has a light background. */
data class ShakeGameRuleDvo(
    val iconUrl: String,
    val title: String,
    val description: String,
    val hasLightBackground: Boolean,
)
