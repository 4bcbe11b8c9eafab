package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.common.CommonInfoInteractor
import kz.evtedor.tele2.common.constant.Constants
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AuthRefreshTokenDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AuthRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

/**
 * The password grant: the login is a phone number or, when it holds "@", an e-mail. The token pair
 * the answer carries is kept, so the network layer sends it from then on.
 */
class AuthUseCase(
    private val repos: AuthRepository,
    private val commonInfoInteractor: CommonInfoInteractor
) : CoreUseCase<Pair<String, String>, ResultApi<AuthRefreshTokenDTO>> {

    override suspend fun execute(param: Pair<String, String>): ResultApi<AuthRefreshTokenDTO> {
        val (login, password) = param
        val grantType = if (login.contains("@")) Constants.GRANT_TYPE_EMAIL_PASSWORD else Constants.GRANT_TYPE_PASSWORD
        return repos.makeAuth(
            AuthRequestDTO(username = login, password = password, grant_type = grantType),
            commonInfoInteractor.basicAuthHeader,
            commonInfoInteractor.deviceIdHeader
        ).also { repos.keepTokens(it) }
    }
}
