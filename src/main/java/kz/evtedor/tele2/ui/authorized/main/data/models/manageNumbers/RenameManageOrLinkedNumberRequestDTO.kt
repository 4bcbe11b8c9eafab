package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

<<<<<<< HEAD
/**
 * Gives an attached or managed number a new name.
 */
=======
>>>>>>> main
data class RenameManageOrLinkedNumberRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("name")
<<<<<<< HEAD
    val name: String,
=======
    val name: String
>>>>>>> main
)
