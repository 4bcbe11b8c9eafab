package kz.lanvifen.service.api.data.model

import com.google.gson.annotations.SerializedName

/**
 * The server's description of a service step: texts, the button and where it leads. Every field
 * may be absent.
 */
data class ServiceParamApiModel(
    @SerializedName("button") val button: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("code") var code: String?
)
