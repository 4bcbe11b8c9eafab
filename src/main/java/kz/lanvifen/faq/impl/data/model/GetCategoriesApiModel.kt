/*
 * Gson model of the categories response: category and contact lists plus a banner read from key
 * mainBanner.
 */
package kz.lanvifen.faq.impl.data.model

import com.google.gson.annotations.SerializedName

data class GetCategoriesApiModel(
    @SerializedName("categories")
    val categories: List<CategoriesApiModel>?,
    @SerializedName("contacts")
    val contacts: List<ContactsApiModel>?,
    @SerializedName("mainBanner")
    val bannerImg: String?,
)
