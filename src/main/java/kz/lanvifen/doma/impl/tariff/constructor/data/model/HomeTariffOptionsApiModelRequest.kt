/*
 * Request body with the chosen SIM type, an action, and services serialized as objects that hold
 * only a "type" key.
 */
package kz.lanvifen.doma.impl.tariff.constructor.data.model

import com.google.gson.annotations.SerializedName

internal data class HomeTariffOptionsApiModelRequest(
    @SerializedName("simType")
    val simType: String,
    @SerializedName("services")
    val services: List<ServiceType>,
    @SerializedName("action")
    val action: String
) {
    data class ServiceType(
        @SerializedName("type")
        val type: String,
    )
}
