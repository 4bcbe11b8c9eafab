package kz.lanvifen.csi.impl.data

import com.google.gson.annotations.SerializedName
import kz.lanvifen.csi.api.domain.model.CsiFeedback
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CsiApi {
    @GET("v1/csi/form/{type}")
    suspend fun getFeedback(@Path("type") type: String): CsiFeedback

    /** The user's answer to the form [formId]. */
    @POST("v1/csi/form/{formId}")
    suspend fun sendFeedback(@Path("formId") formId: Long, @Body answer: CsiAnswer)
}

/** The score (1..the form's maxScore) the user gave. */
data class CsiAnswer(@SerializedName("score") val score: Int)
