/*
 * Fetches the one-time internet packages of the number in use. execute reads the number from
 * UserDataRepository and passes it to UserServicesRepository, returning that repository's
 * ResultApi as it is.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.OneTimeInternetPackagesDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserServicesRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

/** The one-time internet packages of the number in use. */
class GetOneTimeInternetDetailUseCase(
    private val repo: UserServicesRepository,
    private val userDataRepository: UserDataRepository,
) : CoreUseCase<Unit, ResultApi<OneTimeInternetPackagesDTO>> {

    /**
     * The number is read on every call, not held, so each request uses the number the repository
     * gives at that moment.
     */
    override suspend fun execute(param: Unit): ResultApi<OneTimeInternetPackagesDTO> =
        repo.getOneTimeInternetDetail(userDataRepository.getPhoneNumber())
}
