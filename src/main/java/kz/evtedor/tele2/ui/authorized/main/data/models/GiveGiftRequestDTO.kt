/*
 * Request body to give a resource, with the sender, the recipient in "to", what is given and the
 * section it comes from.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class GiveGiftRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("to")
    val to: String,
    @SerializedName("whatGive")
    val whatGive: String,
    @SerializedName("sectionName")
    val sectionName: String
)
