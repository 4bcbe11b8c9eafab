/*
 * Request body giving a number, by msisdn, its new name.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

data class RenameManageOrLinkedNumberRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("name")
    val name: String
)
