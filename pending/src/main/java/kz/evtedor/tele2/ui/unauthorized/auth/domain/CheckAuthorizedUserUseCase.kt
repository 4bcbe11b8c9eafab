package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository

class CheckAuthorizedUserUseCase(private val repos: AuthRepository) {
    /**
     * Not suspending. A user is authorized while a refresh token is kept.
     */
    fun execute(): Boolean = repos.getRefreshToken().isNotEmpty()
}
