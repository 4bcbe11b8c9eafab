package kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff

<<<<<<< HEAD
/**
 * Asks for a change of tariff. No code in the tree reads its fields yet; the area that does adds them.
 */
class ChangeTariffRequestDTO
=======
import com.google.gson.annotations.SerializedName

import kz.evtedor.tele2.ui.authorized.main.data.models.AdjustOrExchangeResourceDTO

data class ChangeTariffRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("tariffId")
    val tariffId: String,
    @SerializedName("deltas")
    val deltas: List<AdjustOrExchangeResourceDTO>? = null,
    @SerializedName("changeAll")
    val changeAll: Boolean = false
)
>>>>>>> main
