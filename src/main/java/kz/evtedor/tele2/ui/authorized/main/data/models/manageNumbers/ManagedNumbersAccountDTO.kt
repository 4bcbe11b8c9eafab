package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

/**
 * A number that controls this account.
 */
data class ManagedNumbersAccountDTO(
    @SerializedName("bindId")
    val bindId: Long?,
    @SerializedName("msisdn")
    val msisdn: String?,
    @SerializedName("name")
    val name: String?
)
