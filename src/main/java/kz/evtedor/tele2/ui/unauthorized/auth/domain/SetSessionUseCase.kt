/*
 * Stores the given session string through the auth repository and returns that call's result.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository

class SetSessionUseCase(private val repos: AuthRepository) {
    fun execute(session: String) = repos.makeSession(session)
}
