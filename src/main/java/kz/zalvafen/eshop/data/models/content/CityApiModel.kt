package kz.zalvafen.eshop.data.models.content

import com.google.gson.annotations.SerializedName

/** A city the shop delivers to. */
data class CityApiModel(
    @SerializedName("name") val name: String?,
)
