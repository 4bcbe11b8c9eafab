/*
 * Gson-mapped classes that mirror one tariff as it arrives in JSON, with nested resources, terms
 * and badges. Nothing here transforms data. Each property is nullable, so a key missing from the
 * payload leaves null instead of failing the parse.
 */
package kz.zalvafen.eshop.data.models.cart

import com.google.gson.annotations.SerializedName
import kz.zalvafen.eshop.data.models.TextApiModel

/**
 * Some JSON keys differ from the property names: terms feeds termsOfService and enabled feeds
 * isEnabled. A property can be renamed freely, but each annotation string must keep matching its
 * server key.
 */
data class TariffApiModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: TextApiModel?,
    @SerializedName("price") val price: Int?,
    @SerializedName("period") val period: Int?,
    @SerializedName("terms") val termsOfService: TermsOfService?,
    @SerializedName("enabled") val isEnabled: Boolean?,
    @SerializedName("isRecommended") val isRecommended: Boolean?,
    @SerializedName("resources") val resources: Resources?,
    @SerializedName("type") val type: String?,
    @SerializedName("paymentPeriod") val paymentPeriod: Int?,
    @SerializedName("badges") val badges: List<TariffBadgeApiModel>?
) {
    /**
     * Each of the four resource kinds is optional on its own, so a tariff with no SMS block simply
     * gets a null sms.
     */
    data class Resources(
        @SerializedName("internet") val internet: ResourceItem?,
        @SerializedName("sms") val sms: ResourceItem?,
        @SerializedName("calls") val calls: ResourceItem?,
        @SerializedName("social") val social: ResourceItem?
    ) {
        data class ResourceItem(
            @SerializedName("name") val name: TextApiModel?,
            @SerializedName("size") val size: ResourceSize?,
            @SerializedName("description") val description: TextApiModel?,
            @SerializedName("image") val image: String?
        )

        data class ResourceSize(
            @SerializedName("amount") val amount: Int?,
            @SerializedName("ext") val ext: TextApiModel?
        )
    }

    /**
     * The JSON key header is read into the property called name.
     */
    data class TermsOfService(
        @SerializedName("header") val name: TextApiModel?,
        @SerializedName("description") val description: TextApiModel?
    )

    data class TariffBadgeApiModel(
        @SerializedName("id") val id: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("color") val color: String?
    )
}
