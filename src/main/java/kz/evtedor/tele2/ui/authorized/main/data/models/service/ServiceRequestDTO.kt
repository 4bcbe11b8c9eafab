package kz.evtedor.tele2.ui.authorized.main.data.models.service

import com.google.gson.annotations.SerializedName

<<<<<<< HEAD
/**
 * Connects or disconnects the service [code] on the number [msisdn].
 */
=======
>>>>>>> main
data class ServiceRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("code")
<<<<<<< HEAD
    val code: String,
=======
    val code: String
>>>>>>> main
)
