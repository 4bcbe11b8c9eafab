/*
 * Maps msisdn and amount, both held as strings, to Gson JSON keys of the same names.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class RefillBalanceRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("amount")
    val amount: String
)
