/*
 * A service reply: its message and, when the server names a further step, that step's parameters.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew

import com.google.gson.annotations.SerializedName

import kz.lanvifen.service.api.data.model.ServiceParamApiModel

data class ServiceResponseApiModel(
    @SerializedName("message")
    val message: String?,
    @SerializedName("params")
    val params: ServiceParamApiModel?
)
