package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

<<<<<<< HEAD
/**
 * The text the backend answers a change of attached or managed numbers with.
 */
data class ManageNumbersMessageDTO(
    @SerializedName("message")
    val message: String?,
=======
data class ManageNumbersMessageDTO(
    @SerializedName("message")
    val message: String?
>>>>>>> main
)
