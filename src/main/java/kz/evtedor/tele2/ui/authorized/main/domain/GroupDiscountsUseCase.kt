/*
 * A suspending pass-through that asks GroupDiscountsRepository for the group discounts of the
 * given MSISDN and returns its ResultApi unchanged. The payload type is nullable, so callers must
 * handle a null body.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.GroupDiscountsDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GroupDiscountsRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GroupDiscountsUseCase(
    private val repo: GroupDiscountsRepository
) : CoreUseCase<MSISDN, ResultApi<GroupDiscountsDTO?>> {

    override suspend fun execute(param: MSISDN): ResultApi<GroupDiscountsDTO?> {
        return repo.getGroupDiscounts(msisdn = param)
    }

}
