/*
 * Gson model for one feedback option listed alongside questions.
 */
package kz.lanvifen.faq.impl.data.model

import com.google.gson.annotations.SerializedName

data class FeedbackApiModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
)
