/*
 * Groups the internet, SIM and services sections of a tariff response; each section is null when
 * it is missing from the JSON.
 */
package kz.lanvifen.doma.impl.tariff.constructor.data.model

import com.google.gson.annotations.SerializedName

internal data class HomeTariffDetailsApiModel(
    @SerializedName("internet")
    val internet: HomeTariffInternetOptionApiModel?,
    @SerializedName("sim")
    val sim: HomeTariffSimOptionsApiModel?,
    @SerializedName("services")
    val services: HomeTariffAdditionalServicesApiModel?
)
