/*
 * Fetches the invitations list from the group-discounts repository for the given string and
 * returns the repository's ResultApi without change.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import javax.inject.Inject
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.InvitationsDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GroupDiscountsRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class InvitationsListUseCase @Inject constructor(
    private val repo: GroupDiscountsRepository,
): CoreUseCase<String, ResultApi<InvitationsDTO>> {
    /**
     * This is a direct delegation, so any empty or failed list surfaces to the caller exactly as
     * the repository reports it.
     */
    override suspend fun execute(param: String): ResultApi<InvitationsDTO>
        = repo.getInvitationsList(param)
}
