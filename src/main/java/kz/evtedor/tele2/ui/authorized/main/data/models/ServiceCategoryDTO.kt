package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.ServicesApiModel

/**
 * The service catalogue: the screen caption, the tab titles and the services by category.
 */
data class ServiceCategoryDTO(
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("tabs")
    val tabs: ServiceTabsDTO?,
    @SerializedName("services")
    val services: List<ServicesApiModel>?
)
