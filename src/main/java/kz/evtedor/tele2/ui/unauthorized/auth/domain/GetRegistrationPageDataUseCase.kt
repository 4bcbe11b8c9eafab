/*
 * Fetches the registration page data from the auth repository and returns its ResultApi as is.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RegistrationPageDataDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetRegistrationPageDataUseCase(
    private val repos: AuthRepository
) : CoreUseCase<Unit, ResultApi<RegistrationPageDataDTO>> {

    /**
     * The Unit parameter only fits the CoreUseCase shape, so callers pass Unit.
     */
    override suspend fun execute(param: Unit): ResultApi<RegistrationPageDataDTO> {
        return repos.getRegistrationPageData()
    }

}
