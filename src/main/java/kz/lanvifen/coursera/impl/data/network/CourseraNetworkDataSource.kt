package kz.lanvifen.coursera.impl.data.network

import kz.lanvifen.coursera.impl.data.model.ResponseOtpApiModel
import kz.lanvifen.coursera.impl.data.model.VerifyOtpApiModel
import kz.zalvafen.core.api.model.DataApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CourseraNetworkDataSource {

    /** Sends a confirmation code to [email]. */
    @POST("v1/coursera/otp/{email}")
    suspend fun requestOtp(@Path("email") email: String): DataApiModel<ResponseOtpApiModel>

    /** Confirms [email] with the code; a confirmed e-mail gets the free access. */
    @POST("v1/coursera/otp/verify/{email}")
    suspend fun verifyOtp(@Path("email") email: String, @Body body: VerifyOtpApiModel): Response<Unit>
}
