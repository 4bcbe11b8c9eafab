package kz.evtedor.tele2.ui.authorized.main.data.models.service

import com.google.gson.annotations.SerializedName

/**
 * Connects or disconnects the service [code] on the number [msisdn].
 */
data class ServiceRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("code")
    val code: String,
)
