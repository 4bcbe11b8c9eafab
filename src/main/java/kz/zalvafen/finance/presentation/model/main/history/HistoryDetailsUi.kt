package kz.zalvafen.finance.presentation.model.main.history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.domain.model.main.history.History

/**
 * One operation of the history as the details sheet shows it.
 */
@Parcelize
data class HistoryDetailsUi(
    val id: String,
    val originalId: Int,
    val recipient: String,
    val imageLink: String,
    val categoryImageLink: String,
    val title: String,
    val subTitle: String,
    val amount: String,
    val createdDate: String,
    val amountFormatted: String,
    val amountColor: History.AmountColor,
    val fee: Double,
) : Parcelable
