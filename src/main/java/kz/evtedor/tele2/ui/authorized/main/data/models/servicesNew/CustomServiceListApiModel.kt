/*
 * Wraps the nullable list of service items a reply carries.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew

import com.google.gson.annotations.SerializedName

data class CustomServiceListApiModel(
    @SerializedName("services")
    val services: List<CustomServiceItemApiModel>?
)
