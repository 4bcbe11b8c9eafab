/*
 * Request body to prolong one received gift, identified by giftId, for the number msisdn.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class ProlongReceivedResourcesDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("giftId")
    val giftId: String
)
