package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * The titles of the two service tabs.
 */
data class ServiceTabsDTO(
    @SerializedName("allServices")
    val allServices: String?,
    @SerializedName("myServices")
    val myServices: String?
)
