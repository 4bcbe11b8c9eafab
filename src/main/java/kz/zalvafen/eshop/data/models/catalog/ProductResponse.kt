/*
 * Holds one page of decoded product results; any field missing from the JSON stays null rather
 * than defaulting.
 */
package kz.zalvafen.eshop.data.models.catalog

import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("offset") val offset: Int?,
    @SerializedName("limit") val limit: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("data") val data: List<ProductApiModel>?,
)
