package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

/**
 * A number attached to the subscriber, by its binding.
 */
data class LinkedNumbersAccountDTO(
    @SerializedName("bindId")
    val bindId: String?,
)
