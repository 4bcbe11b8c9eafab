package kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew

import com.google.gson.annotations.SerializedName

/**
 * Services grouped under titles, with the tabs they sit in.
 */
data class ServiceCategoryApiModel(
    @SerializedName("services")
    val services: List<ServicesApiModel>?,
    @SerializedName("serviceTabs")
    val serviceTabs: List<ServiceTabsApiModel>?
)

data class ServicesApiModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val items: List<ServiceItemApiModel>?
)

data class ServiceTabsApiModel(
    @SerializedName("code")
    val code: String?,
    @SerializedName("title")
    val title: String?
)

data class ServiceItemApiModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("linkText")
    val linkText: String?,
    @SerializedName("buttonType")
    val buttonType: String?,
    @SerializedName("categoryIds")
    val categoryIds: List<String>?,
    /** The sheet the service opens instead of its switch (e.g. a request by e-mail), when it has one. */
    @SerializedName("buttonSheet")
    val buttonSheet: ServiceBottomSheetApiModel? = null
)
