/*
 * Gson model of a questions response, where JSON keys feedbacks and categoryTitle map to feedback
 * and title.
 */
package kz.lanvifen.faq.impl.data.model

import com.google.gson.annotations.SerializedName

data class GetQuestionsApiModel(
    @SerializedName("questions")
    val questions: List<QuestionsApiModel>?,
    @SerializedName("feedbacks")
    val feedback: List<FeedbackApiModel>?,
    @SerializedName("categoryTitle")
    val title: String?,
)
