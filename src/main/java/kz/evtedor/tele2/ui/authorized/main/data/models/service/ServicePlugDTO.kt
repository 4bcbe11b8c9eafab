package kz.evtedor.tele2.ui.authorized.main.data.models.service

import com.google.gson.annotations.SerializedName

<<<<<<< HEAD
/**
 * The text the backend answers connecting or disconnecting a service with.
 */
data class ServicePlugDTO(
    @SerializedName("message")
    val message: String?,
=======
data class ServicePlugDTO(
    @SerializedName("message")
    val message: String?
>>>>>>> main
)
