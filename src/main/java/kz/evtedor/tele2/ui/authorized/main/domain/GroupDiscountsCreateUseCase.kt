/*
 * Passes its string parameter straight to the group-discounts repository's create request and
 * returns the resulting invite ResultApi unchanged.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import javax.inject.Inject
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.GroupDiscountsInviteDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GroupDiscountsRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GroupDiscountsCreateUseCase @Inject constructor(
    private val repo: GroupDiscountsRepository,
): CoreUseCase<String, ResultApi<GroupDiscountsInviteDTO>> {
    /**
     * Suspends until the repository answers. Success and failure both reach the caller inside the
     * ResultApi.
     */
    override suspend fun execute(param: String): ResultApi<GroupDiscountsInviteDTO>
        = repo.getGroupDiscountsCreate(param)
}
