/*
 * Puts each login, recovery, registration and password-change request behind a suspend method that
 * returns ResultApi, and sends it to either ApiService or AuthApiService. The methods that return
 * tokens only return them. Storing them is a separate step: keepTokens writes the access and
 * refresh tokens to SecurityDataSource, writes the session to the preferences and sets the phone
 * number. isAuthorized reads back only the refresh token. clearTokens nulls both tokens and
 * removes the session, and leaves the phone number as it was.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.repository

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.api.AuthApiService
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AuthOtpRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AuthRefreshTokenDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AuthRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ClientRegistrationRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RecoveryEmailConfirmCodeRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RecoveryEmailNewPasswordRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RecoveryPasswordDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RecoveryPasswordRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RefreshTokenRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RegistrationPageDataDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.SendOtpDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.SendOtpRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.SetPasswordRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyCodeRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyNumberBelongsToOperatorDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyPhotoRequestData
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyPhotoResultDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ChangePasswordRequestDTO
import android.content.SharedPreferences
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

/**
 * The calls of login, recovery and registration, wrapped by safeApiCall so that failures come back
 * inside ResultApi. The tokens are kept in the secure data source, where the network layer reads
 * them; the session of the last login in preferences.
 */
class AuthRepository(
    private val apiService: ApiService,
    private val authApiService: AuthApiService,
    private val securityDataSource: SecurityDataSource,
    private val preferences: SharedPreferences
) {

    /**
     * Password grant over ApiService; the caller picks the grant type and supplies both headers,
     * and nothing is stored here, so the tokens are kept only if the caller passes the result to
     * keepTokens.
     */
    suspend fun makeAuth(
        params: AuthRequestDTO,
        basicHeader: String,
        deviceIdHeader: String
    ): ResultApi<AuthRefreshTokenDTO> =
        safeApiCall { apiService.requestAuth(params, basicHeader, deviceIdHeader) }

    /**
     * OTP grant; like makeAuth it only returns the answer and leaves the tokens to keepTokens.
     */
    suspend fun makeOtpAuth(
        params: AuthOtpRequestDTO,
        basicHeader: String,
        deviceIdHeader: String
    ): ResultApi<AuthRefreshTokenDTO> =
        safeApiCall { apiService.otpAuth(params, basicHeader, deviceIdHeader) }

    /**
     * Refresh grant over AuthApiService; it shares its name with the one-argument makeRefreshToken
     * below, which only stores a token, and Kotlin picks between them by their parameters.
     */
    suspend fun makeRefreshToken(
        params: RefreshTokenRequestDTO,
        basicHeader: String,
        deviceIdHeader: String
    ): ResultApi<AuthRefreshTokenDTO> =
        safeApiCall { authApiService.refreshToken(params, basicHeader, deviceIdHeader) }

    /**
     * Both operator checks answer with the same DTO type, one for a phone number and one for an
     * e-mail address.
     */
    suspend fun makeVerifyNumberBelongsToOperator(msisdn: String): ResultApi<VerifyNumberBelongsToOperatorDTO> =
        safeApiCall { apiService.verifyNumberBelongsToOperator(msisdn) }

    suspend fun makeVerifyEmailBelongsToOperator(email: String): ResultApi<VerifyNumberBelongsToOperatorDTO> =
        safeApiCall { apiService.verifyEmailBelongsToOperator(email) }

    suspend fun sendOtp(params: SendOtpRequestDTO): ResultApi<SendOtpDTO> =
        safeApiCall { apiService.sendOtp(params) }

    suspend fun makeRecoveryPassword(params: RecoveryPasswordRequestDTO): ResultApi<RecoveryPasswordDTO> =
        safeApiCall { apiService.recoveryPassword(params) }

    /**
     * Calls whose answer has no body return ResultApi<Unit>, so the caller learns only success or
     * failure.
     */
    suspend fun makeVerifyCode(params: VerifyCodeRequestDTO): ResultApi<Unit> =
        safeApiCall { apiService.verifyCode(params) }

    suspend fun makeSetPassword(params: SetPasswordRequestDTO): ResultApi<Unit> =
        safeApiCall { apiService.setPassword(params) }

    suspend fun recoverByEmailConfirmCode(params: RecoveryEmailConfirmCodeRequestDTO): ResultApi<Unit> =
        safeApiCall { apiService.recoveryByEmailConfirmCode(params) }

    suspend fun recoverByEmailSetPassword(params: RecoveryEmailNewPasswordRequestDTO): ResultApi<Unit> =
        safeApiCall { apiService.recoveryByEmailSetPassword(params) }

    /**
     * The three online-registration calls go to AuthApiService, not ApiService.
     */
    suspend fun getRegistrationPageData(): ResultApi<RegistrationPageDataDTO> =
        safeApiCall { authApiService.getRegistrationPageData() }

    suspend fun verifyPhotosNumberRegistration(params: VerifyPhotoRequestData): ResultApi<VerifyPhotoResultDTO> =
        safeApiCall { authApiService.verifyPhoto(params) }

    suspend fun clientRegistration(params: ClientRegistrationRequestDTO): ResultApi<MessageDTO> =
        safeApiCall { authApiService.clientRegistration(params) }

    /**
     * Unlike makeSetPassword, which returns Unit, this call answers with a MessageDTO.
     */
    suspend fun changePassword(params: ChangePasswordRequestDTO): ResultApi<MessageDTO> =
        safeApiCall { apiService.changePassword(params) }

    /**
     * Writes only the access token; keepTokens calls this together with the refresh-token and
     * session writers.
     */
    fun makeAccessToken(accessToken: String) {
        securityDataSource.accessToken = accessToken
    }

    fun makeRefreshToken(refreshToken: String) {
        securityDataSource.refreshToken = refreshToken
    }

    /**
     * apply() commits asynchronously: reads from this SharedPreferences see the new value at once,
     * but it may reach disk later.
     */
    fun makeSession(session: String) {
        preferences.edit().putString(KEY_SESSION, session).apply()
    }

    /** A successful token answer: its access and refresh tokens and its session are kept. */
    fun keepTokens(result: ResultApi<AuthRefreshTokenDTO>) {
        // Any result other than Success returns here, so a failed login leaves the tokens and
        // session stored earlier untouched.
        val tokens = (result as? ResultApi.Success)?.data ?: return
        // Access token first, then refresh token, then session; isAuthorized looks only at the
        // refresh token, so it turns true once the second write is done.
        makeAccessToken(tokens.access_token)
        makeRefreshToken(tokens.refresh_token)
        makeSession(tokens.session)
        // The number the tokens were issued to is the user's own (an e-mail login learns it here).
        securityDataSource.setPhoneNumber(tokens.subscriberId)
    }

    /**
     * A null refresh token is read as the empty string, so callers never receive null.
     */
    fun getRefreshToken(): String = securityDataSource.refreshToken.orEmpty()

    /** The user counts as logged in while a refresh token is kept. */
    fun isAuthorized(): Boolean = getRefreshToken().isNotEmpty()

    /**
     * Nulls both tokens and removes the session key; the phone number stored by keepTokens is not
     * changed.
     */
    fun clearTokens() {
        securityDataSource.accessToken = null
        securityDataSource.refreshToken = null
        preferences.edit().remove(KEY_SESSION).apply()
    }

    private companion object {
        /**
         * Key of the session; it lives in the same preferences file as the PIN keys of
         * PinCodeDataRepository, because AuthModule opens both from auth_preferences.
         */
        const val KEY_SESSION = "SESSION"
    }
}
