/*
 * Asks the repository whether an email belongs to the operator. The raw string goes straight to
 * makeVerifyEmailBelongsToOperator, and no request DTO is built.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyNumberBelongsToOperatorDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class VerifyEmailBelongsToOperatorUseCase(private val repos: AuthRepository) :
    CoreUseCase<String, ResultApi<VerifyNumberBelongsToOperatorDTO>> {

    /**
     * The result type is VerifyNumberBelongsToOperatorDTO, the same one the number check returns,
     * so both checks share one response model.
     */
    override suspend fun execute(param: String): ResultApi<VerifyNumberBelongsToOperatorDTO> {
        return repos.makeVerifyEmailBelongsToOperator(param)
    }
}
