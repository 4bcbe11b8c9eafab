/*
 * Gson model for one contact entry in the categories response.
 */
package kz.lanvifen.faq.impl.data.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are nullable, so a missing JSON key leaves null.
 */
data class ContactsApiModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
)
