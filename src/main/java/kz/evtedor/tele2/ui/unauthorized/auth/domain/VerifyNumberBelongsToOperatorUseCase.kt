/*
 * Asks the repository whether a phone number belongs to the operator. It hands the raw string to
 * makeVerifyNumberBelongsToOperator and returns that call's ResultApi.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyNumberBelongsToOperatorDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class VerifyNumberBelongsToOperatorUseCase(private val repos: AuthRepository) :
    CoreUseCase<String, ResultApi<VerifyNumberBelongsToOperatorDTO>> {

    /**
     * Nothing is normalised here, so the number reaches the repository in whatever form the caller
     * gave.
     */
    override suspend fun execute(param: String): ResultApi<VerifyNumberBelongsToOperatorDTO> {
        return repos.makeVerifyNumberBelongsToOperator(param)
    }
}
