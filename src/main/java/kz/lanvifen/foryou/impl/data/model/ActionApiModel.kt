/*
 * A server action's text and link; Gson leaves either null when absent.
 */
package kz.lanvifen.foryou.impl.data.model

import com.google.gson.annotations.SerializedName

data class ActionApiModel(
    @SerializedName("text") val text: String?,
    @SerializedName("link") val link: String?,
)
