/*
 * Maps the code-check parameters onto the request DTO and hands it to the auth repository,
 * returning the repository's result as it is.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyCodeRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.VerifyCodeParam
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

/**
 * Checks the SMS code of the password recovery against the otp id the server issued.
 */
class VerifyCodeUseCase(private val repos: AuthRepository) :
    CoreUseCase<VerifyCodeParam, ResultApi<Unit>> {

    override suspend fun execute(param: VerifyCodeParam): ResultApi<Unit> {
        // The field names change here: the phone number goes out as msisdn and the typed code as
        // otp. The e-mail may be empty, as it is when the SMS login builds its parameters.
        val dto = VerifyCodeRequestDTO(
            msisdn = param.phoneNumber,
            email = param.email,
            otp = param.pinCode,
            otpId = param.otpId
        )
        return repos.makeVerifyCode(dto)
    }
}
