package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

/**
 * A number attached to this account.
 */
data class LinkedNumbersAccountDTO(
    @SerializedName("bindId")
    val bindId: String?,
    @SerializedName("msisdn")
    val msisdn: String?,
    @SerializedName("name")
    val name: String?
)
