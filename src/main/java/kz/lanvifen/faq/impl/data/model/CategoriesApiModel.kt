/*
 * Gson model for one category entry, with each property bound to its JSON key.
 */
package kz.lanvifen.faq.impl.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key stays null.
 */
data class CategoriesApiModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("actionType")
    val actionType: String?,
    @SerializedName("slug")
    val slug: String?,
)
