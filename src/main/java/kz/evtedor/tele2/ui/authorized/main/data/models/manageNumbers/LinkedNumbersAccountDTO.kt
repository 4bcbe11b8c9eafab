package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

/**
<<<<<<< HEAD
 * A number attached to the subscriber, by its binding.
=======
 * A number attached to this account.
>>>>>>> main
 */
data class LinkedNumbersAccountDTO(
    @SerializedName("bindId")
    val bindId: String?,
<<<<<<< HEAD
=======
    @SerializedName("msisdn")
    val msisdn: String?,
    @SerializedName("name")
    val name: String?
>>>>>>> main
)
