package kz.evtedor.tele2.ui.authorized.main.data.models

<<<<<<< HEAD
/**
 * Asks for received resources to be prolonged. No code in the tree reads its fields yet; the area that does adds them.
 */
class ProlongReceivedResourcesDTO
=======
import com.google.gson.annotations.SerializedName

data class ProlongReceivedResourcesDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("giftId")
    val giftId: String
)
>>>>>>> main
