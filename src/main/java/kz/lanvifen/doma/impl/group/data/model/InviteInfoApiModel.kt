/*
 * Gson model for invite details: a nullable enable flag and a cost kept as a raw string.
 */
package kz.lanvifen.doma.impl.group.data.model

import com.google.gson.annotations.SerializedName

data class InviteInfoApiModel(
    @SerializedName("enable") val enable: Boolean?,
    @SerializedName("cost") val cost: String?
)
