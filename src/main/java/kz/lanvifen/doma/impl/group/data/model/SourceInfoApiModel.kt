/*
 * Gson model of an id with a title and subtitle; id is a nullable Int, so a missing key gives null
 * rather than zero.
 */
package kz.lanvifen.doma.impl.group.data.model

import com.google.gson.annotations.SerializedName

data class SourceInfoApiModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
)
