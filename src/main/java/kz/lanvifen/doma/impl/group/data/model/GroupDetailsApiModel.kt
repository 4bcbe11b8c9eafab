/*
 * Holds the group-details payload as Gson reads it. Every field is nullable because Gson can leave
 * absent keys null, and GroupDetailsApiModelMapper supplies the fallbacks and parses status and
 * type.
 */
package kz.lanvifen.doma.impl.group.data.model

import com.google.gson.annotations.SerializedName

data class GroupDetailsApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("leadMsisdn") val leadMsisdn: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("terms") val terms: TermsApiModel?,
    @SerializedName("teams") val teams: TeamsApiModel?,
    @SerializedName("inviteInfo") val inviteInfo: InviteInfoApiModel?
)
