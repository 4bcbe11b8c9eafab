/*
 * Stores the given access token through the auth repository and returns nothing.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository

class SetAccessTokenUseCase(private val repos: AuthRepository) {
    fun execute(accessToken: String) {
        repos.makeAccessToken(accessToken)
    }
}
