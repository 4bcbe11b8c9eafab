/*
 * Request body naming the number and the code of the service.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.service

import com.google.gson.annotations.SerializedName

data class ServiceRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("code")
    val code: String
)
