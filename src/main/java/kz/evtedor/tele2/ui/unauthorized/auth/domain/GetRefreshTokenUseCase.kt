/*
 * Returns the refresh token held by the auth repository; the call does not suspend.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository

class GetRefreshTokenUseCase(private val repos: AuthRepository) {
    fun execute(): String = repos.getRefreshToken()
}
