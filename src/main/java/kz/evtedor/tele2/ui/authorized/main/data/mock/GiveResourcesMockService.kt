/*
 * Supplies fixed, hard-coded suggestion lists for resource and minute amounts instead of fetching
 * them, each wrapped in GiftResourceHintDTO.
 */
package kz.evtedor.tele2.ui.authorized.main.data.mock

import kz.evtedor.tele2.ui.authorized.main.data.models.GiftResourceHintDTO

class GiveResourcesMockService {
    /**
     * Builds a new list on every call, so a caller can change it without affecting later calls;
     * the values are strings with a comma decimal separator, such as "0,5".
     */
    suspend fun getGiveResourceHintData(): MutableList<GiftResourceHintDTO> {
        return mutableListOf(
            GiftResourceHintDTO(
                "0,5"
            ),
            GiftResourceHintDTO(
                "1"
            ),
            GiftResourceHintDTO(
                "1,5"
            ),
            GiftResourceHintDTO(
                "2"
            ),
            GiftResourceHintDTO(
                "3"
            )
        )
    }

    /**
     * Returns three whole-number hints in ascending order, again as a new list each call.
     */
    suspend fun getGiveMinuteHintData(): MutableList<GiftResourceHintDTO> {
        return mutableListOf(
            GiftResourceHintDTO(
                "3"
            ),
            GiftResourceHintDTO(
                "5"
            ),
            GiftResourceHintDTO(
                "10"
            )
        )
    }
}
