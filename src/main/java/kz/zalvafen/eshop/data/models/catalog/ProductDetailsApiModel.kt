/*
 * Gson model of one product's details, read by ProductDetailsApiModelMapper. status is matched
 * against the availability enum's names, and characteristics arrive as groups of valued items.
 */
package kz.zalvafen.eshop.data.models.catalog

import com.google.gson.annotations.SerializedName

/**
 * A device's own page: the catalogue's fields, its availability ("AVAILABLE" or "NOT_AVAILABLE"),
 * the category its buyer's number check is made for, and its characteristics by group.
 */
data class ProductDetailsApiModel(
    @SerializedName("id") val id: Int,
    @SerializedName("price") val price: ProductApiModel.PriceApiModel,
    @SerializedName("name") val name: String,
    @SerializedName("color") val color: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("badges") val badges: List<ProductBadgeApiModel>?,
    @SerializedName("categoryId") val categoryId: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("characteristics") val characteristics: List<CharacteristicGroupApiModel>?,
) {
    /**
     * A null values list stays null in the mapped group instead of becoming empty.
     */
    data class CharacteristicGroupApiModel(
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("values") val values: List<CharacteristicApiModel>?,
    )

    /**
     * sequence orders the values within a group; the mapper copies all six fields into
     * ProductCharacteristicUiModel unchanged.
     */
    data class CharacteristicApiModel(
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("value") val value: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("sequence") val sequence: Int?,
        @SerializedName("measurement") val measurement: String?,
    )
}
