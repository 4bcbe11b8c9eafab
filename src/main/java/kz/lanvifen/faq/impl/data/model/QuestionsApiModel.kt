/*
 * Gson model for one question and its answer text, listed in the questions response.
 */
package kz.lanvifen.faq.impl.data.model

import com.google.gson.annotations.SerializedName

data class QuestionsApiModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("answer")
    val answer: String?,
)
