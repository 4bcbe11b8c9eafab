/*
 * Request body for group settings, serialised by Gson. Each service is wrapped in ServiceType, so
 * it is sent as an object with a "type" key rather than as a bare string.
 */
package kz.lanvifen.doma.impl.group.data.model

import com.google.gson.annotations.SerializedName

data class GroupSettingsApiModelRequest(
    @SerializedName("routerMsisdn") val routerMsisdn: String,
    @SerializedName("services") val services: List<ServiceType>,
    @SerializedName("simType") val simType: String,
    @SerializedName("type") val type: String,
) {
    data class ServiceType(
        @SerializedName("type") val type: String
    )
}
