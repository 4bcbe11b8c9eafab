/*
 * Sets an account password. execute copies SetPasswordParam into a SetPasswordRequestDTO and
 * returns the ResultApi<Unit> from repos.makeSetPassword unchanged.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.unauthorized.auth.data.models.SetPasswordRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.SetPasswordParam
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class SetPasswordUseCase(private val repos: AuthRepository) :
    CoreUseCase<SetPasswordParam, ResultApi<Unit>> {

    override suspend fun execute(param: SetPasswordParam): ResultApi<Unit> {

        // phoneNumber is sent as msisdn, while password, email and otpId keep their names; none of
        // them is checked here.
        val dto = SetPasswordRequestDTO(
            password = param.password,
            msisdn = param.phoneNumber,
            email = param.email,
            otpId = param.otpId
        )

        return repos.makeSetPassword(dto)
    }
}
