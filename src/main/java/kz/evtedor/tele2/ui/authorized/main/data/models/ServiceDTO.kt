package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * A roaming service row with its status button and a link to its details.
 */
data class ServiceDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("button")
    val button: String?,
    @SerializedName("buttonEnabled")
    val buttonEnabled: Boolean?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("details")
    val details: ServiceDetailsLinkDTO
)

data class ServiceDetailsLinkDTO(
    @SerializedName("linkText")
    val linkText: String?
)
