/*
 * Request body carrying one non-null leadMsisdn, serialised by Gson under that key.
 */
package kz.lanvifen.doma.impl.group.data.model

import com.google.gson.annotations.SerializedName

data class LeadMsisdnApiModelRequest(
    @SerializedName("leadMsisdn") val leadMsisdn: String
)
