/*
 * Gson model of a catalogue product with its price and badges; the details model reuses
 * PriceApiModel and ProductBadgeApiModel.
 */
package kz.zalvafen.eshop.data.models.catalog

import com.google.gson.annotations.SerializedName

data class ProductApiModel(
    @SerializedName("id") val id: Int,
    @SerializedName("price") val price: PriceApiModel,
    @SerializedName("name") val name: String,
    @SerializedName("color") val color: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("badges") val badges: List<ProductBadgeApiModel>?,
) {
    /**
     * ProductDetailsApiModelMapper copies sum and discount as priceSum and priceDiscount, with
     * discount staying nullable.
     */
    data class PriceApiModel(
        @SerializedName("sum") val sum: Int,
        @SerializedName("discount") val discount: Int?,
    )
}

data class ProductBadgeApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("color") val color: String?,
)
