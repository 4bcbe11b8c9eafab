/*
 * Holds the message returned after a service request.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.service

import com.google.gson.annotations.SerializedName

data class ServicePlugDTO(
    @SerializedName("message")
    val message: String?
)
