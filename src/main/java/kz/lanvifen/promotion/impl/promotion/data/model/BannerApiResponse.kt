/*
 * Banner JSON shape: title, subtitle and image URL nested under params.
 */
package kz.lanvifen.promotion.impl.promotion.data.model

import com.google.gson.annotations.SerializedName

data class BannerApiResponse(
    val params: BannerParamsApiResponse
) {

    data class BannerParamsApiResponse(
        val title: String,
        @SerializedName("subtitle")
        val subTitle: String,
        val imageUrl: String
    )
}
