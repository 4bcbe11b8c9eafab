package kz.evtedor.tele2.ui.authorized.main.data.models.service

import com.google.gson.annotations.SerializedName

/**
 * The text the backend answers connecting or disconnecting a service with.
 */
data class ServicePlugDTO(
    @SerializedName("message")
    val message: String?,
)
