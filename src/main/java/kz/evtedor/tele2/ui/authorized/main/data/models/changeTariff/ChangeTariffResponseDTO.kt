package kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff

<<<<<<< HEAD
/**
 * The answer to a change of tariff. No code in the tree reads its fields yet; the area that does adds them.
 */
class ChangeTariffResponseDTO
=======
import com.google.gson.annotations.SerializedName

data class ChangeTariffResponseDTO(
    @SerializedName("message")
    val message: String?
)
>>>>>>> main
