package kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew

import com.google.gson.annotations.SerializedName

/**
 * One service's page: texts, price, status, the buttons it offers and the sheet a button opens.
 */
data class CustomServiceApiModel(
    @SerializedName("data")
    val data: CustomServiceItemApiModel?
)

data class CustomServiceItemApiModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("buttons")
    val buttons: List<ServiceButtonApiModel>?,
    @SerializedName("buttonSheet")
    val buttonSheet: ServiceBottomSheetApiModel? = null
)

/** A service's sheet: its action (e.g. "request_email"), texts and buttons. */
data class ServiceBottomSheetApiModel(
    @SerializedName("action")
    val action: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("buttons")
    val buttons: List<ServiceButtonApiModel>?
)

data class ServiceButtonApiModel(
    @SerializedName("action")
    val action: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("enabled")
    val enabled: Boolean?
)
