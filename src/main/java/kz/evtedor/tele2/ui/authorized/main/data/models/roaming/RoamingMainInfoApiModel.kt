package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

import com.google.gson.annotations.SerializedName

/**
 * The roaming page: the country the number is in (if any), the offers there and whether roaming
 * is on.
 */
data class RoamingMainInfoApiModel(
    @SerializedName("roamingEnabled")
    val roamingEnabled: Boolean?,
    @SerializedName("currentCountry")
    val currentCountry: Country?,
    @SerializedName("offers")
    val offers: List<RoamingOfferApiModel>?
)
