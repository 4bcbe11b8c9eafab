/*
 * Asks GiveResourcesRepository for information about a planned gift. It joins the sender's stored
 * phone number with the resource code, the amount and the recipient number passed in by the
 * caller.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kotlin.Triple
import kz.evtedor.tele2.ui.authorized.main.data.models.GiveGiftInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GiveResourcesRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetGiveGiftInfoUseCase(
    private val repo: GiveResourcesRepository,
    private val userDataRepository: UserDataRepository
) :
    CoreUseCase<Triple<String, String, String>, ResultApi<GiveGiftInfoResultDTO?>> {

    override suspend fun execute(param: Triple<String, String, String>): ResultApi<GiveGiftInfoResultDTO?> {

        // The Triple must be ordered as code, amount, recipient number. Swapping elements would
        // send values under the wrong keys, because all three are plain strings.
        val (code, amount, recipientNumber) = param

        // The amount is sent as a string, exactly as the caller gave it. The sender's msisdn comes
        // from UserDataRepository.
        val map: Map<String, String> = mapOf(
            "msisdn" to userDataRepository.getPhoneNumber(),
            "resourceType" to code,
            "amount" to amount,
            "msisdnRecipient" to recipientNumber
        )

        return repo.giveGiftInfo(data = map)
    }
}
