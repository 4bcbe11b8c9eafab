package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

/**
 * A number the subscriber manages, by its binding.
 */
data class ManagedNumbersAccountDTO(
    @SerializedName("bindId")
    val bindId: Long?,
)
