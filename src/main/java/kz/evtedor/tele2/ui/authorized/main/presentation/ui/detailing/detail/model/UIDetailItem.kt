package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.model

/** One charge line of the details list; the day it belongs to comes before it as a delimiter. */
data class UIDetailItem(
    val icon: String,
    val iconUrl: String?,
    val spendingName: String,
    val spendingDetail: String,
    val amount: String,
    val time: String,
    val chargeless: Boolean
)
