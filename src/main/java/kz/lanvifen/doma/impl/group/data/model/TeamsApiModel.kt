/*
 * Team parsed from JSON with its name, router msisdn and participants; freePlaces arrives as a
 * String, not a number.
 */
package kz.lanvifen.doma.impl.group.data.model

import com.google.gson.annotations.SerializedName

/**
 * A null participants list means the key was absent, which differs from an empty list.
 */
data class TeamsApiModel(
    @SerializedName("freePlaces")
    val freePlaces: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("participants")
    val participants: List<ParticipantApiModel>?,
    @SerializedName("routerMsisdn")
    val routerMsisdn: String?
)
