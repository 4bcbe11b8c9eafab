/*
 * Exchanges a refresh token for new tokens. It builds the refresh request and sends it through the
 * auth repository along with headers taken from CommonInfoInteractor.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.common.CommonInfoInteractor
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AuthRefreshTokenDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RefreshTokenRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class RefreshTokenUseCase(
    private val repos: AuthRepository,
    private val commonInfoInteractor: CommonInfoInteractor
) : CoreUseCase<String, ResultApi<AuthRefreshTokenDTO>> {

    override suspend fun execute(param: String): ResultApi<AuthRefreshTokenDTO> {

        // Only the refresh token comes from the caller. The grant type comes from
        // CommonInfoInteractor, and the scope is always TELE2.
        val request = RefreshTokenRequestDTO(
            refreshToken = param,
            grantType = commonInfoInteractor.refreshTokenAuthRequestGrantType,
            scope = "TELE2"
        )

        // The basic auth header and the device id header are read from CommonInfoInteractor on
        // each call, so a change there applies to the next refresh.
        return repos.makeRefreshToken(
            request,
            commonInfoInteractor.basicAuthHeader,
            commonInfoInteractor.deviceIdHeader
        )
    }
}
