/*
 * Describes one automatic payment with its amount, card, interval, threshold and next pay date; it
 * has no SerializedName annotations and is not Parcelable.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.autopay

data class AutoPayDTO(
    val amount: Int,
    val card: CardDTO,
    val cardId: String,
    val id: String,
    val interval: Int,
    val memberMsisdn: String,
    val msisdn: String,
    val nextPayDate: String,
    val own: Boolean,
    val startTime: String,
    val threshold: Int,
    val subscribeId: Int,
    val type: String,
    val title: String
)
