/*
 * Holds a rules title and info text parsed by Gson; either may be null.
 */
package kz.lanvifen.doma.impl.group.data.model

import com.google.gson.annotations.SerializedName

data class RulesApiModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("info")
    val info: String?
)
