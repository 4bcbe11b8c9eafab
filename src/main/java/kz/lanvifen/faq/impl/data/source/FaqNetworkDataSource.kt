/*
 * Retrofit interface for the FAQ endpoints, relative to the base URL of the Retrofit that creates
 * it; every reply is wrapped in FaqResponse.
 */
package kz.lanvifen.faq.impl.data.source

import kz.lanvifen.faq.impl.data.model.GetCategoriesApiModel
import kz.lanvifen.faq.impl.data.model.GetQuestionsApiModel
import kz.lanvifen.faq.impl.data.model.MakeFeedbackBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FaqNetworkDataSource {

    @GET("v1/faq/categories")
    suspend fun getCategories(): FaqResponse<GetCategoriesApiModel>

    /**
     * type is a category slug, placed into the path by Retrofit.
     */
    @GET("v1/faq/categories/{type}")
    suspend fun getQuestions(@Path("type") type: String): FaqResponse<GetQuestionsApiModel>

    @POST("v1/faq/feedback")
    suspend fun makeFeedback(@Body body: MakeFeedbackBody): FaqResponse<Any>

    /**
     * data is nullable; DefaultFaqRepository treats a null one as an error.
     */
    class FaqResponse<T>(val data: T?)
}
