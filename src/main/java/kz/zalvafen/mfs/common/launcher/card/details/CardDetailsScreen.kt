package kz.zalvafen.mfs.common.launcher.card.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A screen the card details page opens over its tabs. */
sealed class CardDetailsScreen : Parcelable {
    @Parcelize
    data class TransactionDetails(val transactionId: String) : CardDetailsScreen()
}
