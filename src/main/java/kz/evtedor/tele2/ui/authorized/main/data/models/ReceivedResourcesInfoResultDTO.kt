package kz.evtedor.tele2.ui.authorized.main.data.models

<<<<<<< HEAD
/**
 * The resources a number has received. No code in the tree reads its fields yet; the area that does adds them.
 */
class ReceivedResourcesInfoResultDTO
=======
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
>>>>>>> main
