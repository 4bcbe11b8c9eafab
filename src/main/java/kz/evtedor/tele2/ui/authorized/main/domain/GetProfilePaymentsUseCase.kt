/*
 * Suspending use case that forwards the query map unchanged to the profile repository. It returns
 * the ResultApi wrapper as is, so callers must handle the success and error cases themselves.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.PaymentsItemDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetProfilePaymentsUseCase(
    private val repos: ProfileRepository
) : CoreUseCase<Map<String, String>, ResultApi<List<PaymentsItemDTO>>> {
    override suspend fun execute(param: Map<String, String>) = repos.makeGetProfilePayments(param)
}
