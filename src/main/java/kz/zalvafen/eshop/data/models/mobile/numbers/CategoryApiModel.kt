/*
 * Gson model for a number category; its id, name and integer price may each be null.
 */
package kz.zalvafen.eshop.data.models.mobile.numbers

import com.google.gson.annotations.SerializedName

data class CategoryApiModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Int?,
)
