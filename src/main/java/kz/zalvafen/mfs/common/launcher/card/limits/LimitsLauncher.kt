package kz.zalvafen.mfs.common.launcher.card.limits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens the limits of the card [cardId]. */
@Parcelize
data class LimitsLauncher(val cardId: String) : Parcelable
