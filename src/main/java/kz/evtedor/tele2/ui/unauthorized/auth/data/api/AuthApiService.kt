/*
 * Declares the Retrofit calls for the refresh grant and the three online-registration requests,
 * and keeps their relative paths as constants in AuthApiPaths so the annotations can use them at
 * compile time. Retrofit turns each suspend function into one HTTP call. AuthRepository is the
 * only caller shown, and it passes every call through safeApiCall. The registration calls carry no
 * headers of their own.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.api

import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AuthRefreshTokenDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ClientRegistrationRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RefreshTokenRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RegistrationPageDataDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyPhotoRequestData
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyPhotoResultDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The auth calls that ApiService does not declare: the refresh grant on the token endpoint and
 * the online registration of a new client.
 */
interface AuthApiService {

    /**
     * The refresh token, grant type and scope travel in the JSON body, while the basic client
     * header and the device id are passed in by the caller on each call instead of being added
     * here.
     */
    @POST(AuthApiPaths.TOKEN)
    suspend fun refreshToken(
        @Body params: RefreshTokenRequestDTO,
        @Header("Authorization") basicHeader: String,
        @Header("deviceId") deviceIdHeader: String
    ): AuthRefreshTokenDTO

    @GET(AuthApiPaths.REGISTRATION_PAGE_DATA)
    suspend fun getRegistrationPageData(): RegistrationPageDataDTO

    @POST(AuthApiPaths.REGISTRATION_VERIFY_PHOTO)
    suspend fun verifyPhoto(@Body params: VerifyPhotoRequestData): VerifyPhotoResultDTO

    @POST(AuthApiPaths.REGISTRATION_REGISTER)
    suspend fun clientRegistration(@Body params: ClientRegistrationRequestDTO): MessageDTO
}

/**
 * The paths have no leading slash, so Retrofit resolves them against the path of the base URL of
 * the Retrofit instance that creates this service.
 */
object AuthApiPaths {
    const val TOKEN = "v1/auth/oauth/token"
    const val REGISTRATION_PAGE_DATA = "v1/auth/registration/page-data"
    const val REGISTRATION_VERIFY_PHOTO = "v1/auth/registration/verify-photo"
    const val REGISTRATION_REGISTER = "v1/auth/registration/register"

}
