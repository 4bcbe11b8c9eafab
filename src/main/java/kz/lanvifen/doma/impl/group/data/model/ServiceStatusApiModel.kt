/*
 * Carries status text and a type kept as a raw nullable string rather than a fixed set of values.
 */
package kz.lanvifen.doma.impl.group.data.model

import com.google.gson.annotations.SerializedName

data class ServiceStatusApiModel(
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: String?,
)
