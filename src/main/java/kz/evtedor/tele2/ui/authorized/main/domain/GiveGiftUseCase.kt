/*
 * Sends a gift of resources to another subscriber as a suspending call. The sender's number is
 * read from UserDataRepository, and the section, amount and recipient come from the caller's
 * Triple. These values form a GiveGiftRequestDTO, and the repository's ResultApi is returned
 * unchanged.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.GiveGiftRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiveGiftResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GiveResourcesRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GiveGiftUseCase(
    private val repo: GiveResourcesRepository,
    private val userDataRepository: UserDataRepository
) : CoreUseCase<Triple<GiftSection, GiftId, GiftPhoneNumber>, ResultApi<GiveGiftResultDTO>> {

    override suspend fun execute(param: Triple<GiftSection, GiftId, GiftPhoneNumber>): ResultApi<GiveGiftResultDTO> {
        // The same order as GetGiveGiftInfoUseCase: section, amount, then the recipient's number.
        val (sectionName, whatGive, to) = param

        // The sender msisdn is looked up afresh on each call rather than being passed in, so it
        // reflects whatever UserDataRepository holds at that moment.
        return repo.giveGift(
            body = GiveGiftRequestDTO(
                msisdn = userDataRepository.getPhoneNumber(),
                to = to,
                whatGive = whatGive,
                sectionName = sectionName
            )
        )
    }
}
