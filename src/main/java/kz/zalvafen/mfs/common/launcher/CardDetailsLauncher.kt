package kz.zalvafen.mfs.common.launcher

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle, carrying only the card id.
 */
@Parcelize
data class CardDetailsLauncher(
    val cardId: String
) : Parcelable
