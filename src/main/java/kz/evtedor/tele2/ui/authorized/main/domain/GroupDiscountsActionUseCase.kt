/*
 * Forwards a single string parameter to the group-discounts repository's action request and
 * returns the repository's ResultApi as is.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import javax.inject.Inject
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.GroupDiscountsActionDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GroupDiscountsRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GroupDiscountsActionUseCase @Inject constructor(
    private val repo: GroupDiscountsRepository,
): CoreUseCase<String, ResultApi<GroupDiscountsActionDTO>> {
    /**
     * Suspends for the repository call. Nothing is mapped, cached or retried here.
     */
    override suspend fun execute(param: String): ResultApi<GroupDiscountsActionDTO>
        = repo.getGroupDiscountsAction(param)
}
