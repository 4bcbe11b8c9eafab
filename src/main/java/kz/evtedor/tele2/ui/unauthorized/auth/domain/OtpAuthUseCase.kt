package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.common.CommonInfoInteractor
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AuthOtpRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AuthRefreshTokenDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.VerifyCodeParam
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

private const val GRANT_TYPE_OTP = "msisdn_otp"

/**
 * The one-time code grant: the number, the code the user typed and the id of the code sent. The
 * token pair the answer carries is kept.
 */
class OtpAuthUseCase(
    private val repos: AuthRepository,
    private val commonInfoInteractor: CommonInfoInteractor
) : CoreUseCase<VerifyCodeParam, ResultApi<AuthRefreshTokenDTO>> {

    override suspend fun execute(param: VerifyCodeParam): ResultApi<AuthRefreshTokenDTO> =
        repos.makeOtpAuth(
            AuthOtpRequestDTO(GRANT_TYPE_OTP, param.phoneNumber, param.pinCode, param.otpId),
            commonInfoInteractor.basicAuthHeader,
            commonInfoInteractor.deviceIdHeader
        ).also { repos.keepTokens(it) }
}
