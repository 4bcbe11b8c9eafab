/*
 * Response listing services as ServiceItemApiModel items; the list is null when the server sends
 * none.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.ServiceItemApiModel

data class ServiceListDTO(
    @SerializedName("services")
    val services: List<ServiceItemApiModel>?
)
