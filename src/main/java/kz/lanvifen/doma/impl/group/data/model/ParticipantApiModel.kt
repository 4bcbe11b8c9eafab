/*
 * Gson-mapped participant with msisdn and status; an absent JSON key leaves the field null.
 */
package kz.lanvifen.doma.impl.group.data.model

import com.google.gson.annotations.SerializedName

data class ParticipantApiModel(
    @SerializedName("msisdn")
    val msisdn: String?,
    @SerializedName("status")
    val status: String?
)
