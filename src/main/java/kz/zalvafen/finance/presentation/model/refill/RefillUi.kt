package kz.zalvafen.finance.presentation.model.refill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.domain.model.refill.RefillType

/** A saved bank card; [cardMask] is grouped by four ("4400 43** **** 1234"). */
@Parcelize
data class CardUi(
    val id: String,
    val cardMask: String,
    val imageLink: String,
) : Parcelable

/** An auto-refill as its pages show it; [amount] is the sum as text. */
@Parcelize
data class RefillUi(
    val id: String,
    val phone: String,
    val title: String,
    val amount: String,
    val tariffUi: TariffUi?,
    val type: RefillType,
    val cardUi: CardUi,
    val threshold: Int,
    val interval: Int,
    val tariffUiDeprecated: TariffUiDeprecated?,
) : Parcelable

/** The tariff's lines; a fee is formatted text with the currency sign, or empty when free. */
@Parcelize
data class TariffUi(
    val tariffItems: List<TariffItem>
) : Parcelable {

    @Parcelize
    data class TariffItem(
        val title: String,
        val subTitle: String,
        val fee: String,
    ) : Parcelable
}

/** The older single tariff; [nextWriteOff] is the date to show or the no-write-off text. */
@Parcelize
data class TariffUiDeprecated(
    val title: String,
    val cost: String,
    val nextWriteOff: String,
) : Parcelable
