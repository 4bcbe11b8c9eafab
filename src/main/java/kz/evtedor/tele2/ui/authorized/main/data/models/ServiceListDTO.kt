package kz.evtedor.tele2.ui.authorized.main.data.models

<<<<<<< HEAD
/**
 * A service of the catalogue. No code in the tree reads its fields yet; the area that does adds them.
 */
class ServiceListDTO
=======
import com.google.gson.annotations.SerializedName

import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.ServiceItemApiModel

data class ServiceListDTO(
    @SerializedName("services")
    val services: List<ServiceItemApiModel>?
)
>>>>>>> main
