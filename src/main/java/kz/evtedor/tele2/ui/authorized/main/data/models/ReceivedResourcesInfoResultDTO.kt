package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * The resources others gave this number, each with the date it ends and whether it may be
 * prolonged.
 */
data class ReceivedResourcesInfoResultDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("gifts")
    val gifts: List<ReceivedGiftDTO>?
)

data class ReceivedGiftDTO(
    @SerializedName("giftId")
    val giftId: String,
    @SerializedName("msisdnDonor")
    val msisdnDonor: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("expirationDate")
    val expirationDate: String?,
    @SerializedName("canProlong")
    val canProlong: Boolean?
)
