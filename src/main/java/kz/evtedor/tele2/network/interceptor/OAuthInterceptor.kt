package kz.evtedor.tele2.network.interceptor

import com.google.gson.Gson
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AuthRefreshTokenDTO
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Value of the OAuth 2.0 grant_type parameter for refreshing a token.
 */
private const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"

private const val HEADER_AUTHORIZATION = "Authorization"

/**
 * Sends the bearer token with every request except those to [unnecessaryBearerTokenEndpoints].
 * On a 401 it refreshes the token pair once at [refreshUrl] (Basic [basicRefreshAuthHeader]),
 * hands the new pair to [onTokensRefreshed] and repeats the request with the new token; when the
 * refresh fails the 401 is returned as it came.
 */
class OAuthInterceptor(
    private val refreshUrl: String,
    private val basicRefreshAuthHeader: String,
    private val unnecessaryBearerTokenEndpoints: List<String>,
    private val accessToken: () -> String?,
    private val refreshToken: () -> String?,
    private val onTokensRefreshed: (AuthRefreshTokenDTO) -> Unit,
    private val gson: Gson = Gson(),
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (isWithoutBearerToken(request)) return chain.proceed(request)

        val sentToken = accessToken()
        val response = chain.proceed(request.withBearer(sentToken))
        if (response.code != 401 || refreshToken().isNullOrEmpty()) return response

        // The chain makes no further call while the 401 is open; its body is kept for a failed refresh.
        val unauthorizedBody = response.peekBody(Long.MAX_VALUE)
        response.close()
        val newToken = synchronized(this) {
            // Another request may have refreshed the pair while this one waited.
            accessToken().takeIf { it != sentToken } ?: refresh(chain)
        } ?: return response.newBuilder().body(unauthorizedBody).build()
        return chain.proceed(request.withBearer(newToken))
    }

    private fun isWithoutBearerToken(request: Request): Boolean {
        val path = request.url.encodedPath
        return unnecessaryBearerTokenEndpoints.any { path.endsWith("/" + it.trimStart('/')) }
    }

    private fun Request.withBearer(token: String?): Request =
        if (token.isNullOrEmpty()) this else newBuilder().header(HEADER_AUTHORIZATION, "Bearer $token").build()

    private fun refresh(chain: Interceptor.Chain): String? {
        val body = gson.toJson(
            mapOf("grant_type" to GRANT_TYPE_REFRESH_TOKEN, "refresh_token" to refreshToken())
        ).toRequestBody("application/json; charset=utf-8".toMediaType())
        val refreshRequest = Request.Builder()
            .url(refreshUrl)
            .header(HEADER_AUTHORIZATION, basicRefreshAuthHeader)
            .post(body)
            .build()
        chain.proceed(refreshRequest).use { answer ->
            if (!answer.isSuccessful) return null
            val tokens = gson.fromJson(answer.body?.charStream(), AuthRefreshTokenDTO::class.java)
                ?: return null
            onTokensRefreshed(tokens)
            return tokens.access_token
        }
    }
}
