package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

/**
<<<<<<< HEAD
 * A number the subscriber manages, by its binding.
=======
 * A number that controls this account.
>>>>>>> main
 */
data class ManagedNumbersAccountDTO(
    @SerializedName("bindId")
    val bindId: Long?,
<<<<<<< HEAD
=======
    @SerializedName("msisdn")
    val msisdn: String?,
    @SerializedName("name")
    val name: String?
>>>>>>> main
)
