package kz.zalvafen.mfs.common.launcher.card.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle: the card, the number it belongs to, and optionally the
 * tab to select and a screen to open over it.
 */
@Parcelize
data class CardDetailsLauncher(
    val cardId: String,
    val phone: String = "",
    val selectedTab: CardDetailsTab? = null,
    val screen: CardDetailsScreen? = null,
) : Parcelable
