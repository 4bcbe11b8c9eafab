package kz.zalvafen.notifications.pushes.data.storage

import kz.zalvafen.core.domain.repository.UserCredentialsRepository
import okhttp3.Interceptor
import okhttp3.Response

private const val HEADER_AUTHORIZATION = "Authorization"

/**
 * Sends the signed-in user's access token as a bearer token; a request goes as it is without one.
 */
class AuthInterceptor(
    private val userCredentialsRepository: UserCredentialsRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = userCredentialsRepository.accessToken
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header(HEADER_AUTHORIZATION, "Bearer $token").build()
        }
        return chain.proceed(request)
    }
}
