/*
 * Wraps the gift calls of ApiService in safeApiCall, so each returns a ResultApi rather than
 * throwing. Most methods pass their argument straight through; the two hint methods fix the
 * resource kind, and getReceivedResources builds its own query map. That map always holds msisdn
 * and adds resourceType only when it is non-null: null gives {msisdn} alone, "data" gives {msisdn,
 * resourceType=data}.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.CancelGiveGiftRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftDonorInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftHistoryDetailDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftResourceHintDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiveGiftInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiveGiftRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiveGiftResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ProlongReceivedResourcesDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ReceivedResourcesInfoResultDTO
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

/** Gigabytes and minutes given to another number, the gifts received and their history. */
class GiveResourcesRepository(private val apiService: ApiService) {

    /**
     * The query map goes to the API unchanged.
     */
    suspend fun getGiftDonorInfo(data: Map<String, String>): ResultApi<GiftDonorInfoResultDTO?> =
        safeApiCall { apiService.getGiftDonorInfo(data) }

    suspend fun giveGiftInfo(data: Map<String, String>): ResultApi<GiveGiftInfoResultDTO?> =
        safeApiCall { apiService.getGiveGiftInfo(data) }

    /**
     * Its data type is non-null GiveGiftResultDTO, unlike the two info calls, whose data may be
     * null.
     */
    suspend fun giveGift(body: GiveGiftRequestDTO): ResultApi<GiveGiftResultDTO> =
        safeApiCall { apiService.giveGift(body) }

    suspend fun cancelGiveGift(body: CancelGiveGiftRequestDTO): ResultApi<MessageDTO> =
        safeApiCall { apiService.cancelGiveGift(body) }

    /**
     * Asks for hints with the fixed kind GBS; getGiveMinutesHintData differs only in asking for
     * MINS.
     */
    suspend fun getGiveResourceHintData(): ResultApi<List<GiftResourceHintDTO>?> =
        safeApiCall { apiService.getGiveGiftHints("GBS") }

    suspend fun getGiveMinutesHintData(): ResultApi<List<GiftResourceHintDTO>?> =
        safeApiCall { apiService.getGiveGiftHints("MINS") }

    /**
     * All four values go to the API as given; this method does not check the dates or the period.
     */
    suspend fun getGiftHistory(msisdn: String, period: String, dateStart: String, dateEnd: String): ResultApi<GiftHistoryDetailDTO> =
        safeApiCall { apiService.getGiftHistory(msisdn, period, dateStart, dateEnd) }

    /** The gifts the number received; [resourceType] ("data", "voice") asks for one kind. */
    suspend fun getReceivedResources(msisdn: String, resourceType: String?): ResultApi<ReceivedResourcesInfoResultDTO> =
        safeApiCall { apiService.getReceivedResourcesInfo(mapOf("msisdn" to msisdn) + listOfNotNull(resourceType?.let { "resourceType" to it })) }

    /**
     * Sends the body unchanged; the reply's MessageDTO comes back inside the ResultApi.
     */
    suspend fun prolongReceivedResources(body: ProlongReceivedResourcesDTO): ResultApi<MessageDTO> =
        safeApiCall { apiService.prolongReceivedResources(body) }
}
