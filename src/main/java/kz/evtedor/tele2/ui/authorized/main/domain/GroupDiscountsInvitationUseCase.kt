/*
 * Asks the group-discounts repository for a discount group together with its invitations, keyed by
 * the string parameter, and returns that ResultApi untouched.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import javax.inject.Inject
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.DiscountGroupWithInvitationsDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GroupDiscountsRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GroupDiscountsInvitationUseCase @Inject constructor(
    private val repo: GroupDiscountsRepository,
): CoreUseCase<String, ResultApi<DiscountGroupWithInvitationsDTO>> {
    /**
     * Callers must run this from a coroutine, because execute suspends for the repository call.
     */
    override suspend fun execute(param: String): ResultApi<DiscountGroupWithInvitationsDTO>
        = repo.getGroupDiscountsInvitation(param)
}
