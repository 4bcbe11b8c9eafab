package kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew

<<<<<<< HEAD
/**
 * The answer to switching the daily package. No code in the tree reads its fields yet; the area that does adds them.
 */
class ServiceResponseApiModel
=======
import com.google.gson.annotations.SerializedName

import kz.lanvifen.service.api.data.model.ServiceParamApiModel

data class ServiceResponseApiModel(
    @SerializedName("message")
    val message: String?,
    @SerializedName("params")
    val params: ServiceParamApiModel?
)
>>>>>>> main
