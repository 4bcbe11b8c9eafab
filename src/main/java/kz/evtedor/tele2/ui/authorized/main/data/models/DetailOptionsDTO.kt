package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * A title and value pair of a service's details.
 */
data class DetailOptionsDTO(
    @SerializedName("data")
    val data: DetailOptionDataDTO
)

data class DetailOptionDataDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String
)
