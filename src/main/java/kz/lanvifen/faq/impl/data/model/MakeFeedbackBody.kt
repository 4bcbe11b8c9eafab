/*
 * Gson model carrying a feedback id and question id under keys feedbackId and questionId.
 */
package kz.lanvifen.faq.impl.data.model

import com.google.gson.annotations.SerializedName

data class MakeFeedbackBody(
    @SerializedName("feedbackId")
    val feedbackId: Int?,
    @SerializedName("questionId")
    val questionId: Int?,
)
