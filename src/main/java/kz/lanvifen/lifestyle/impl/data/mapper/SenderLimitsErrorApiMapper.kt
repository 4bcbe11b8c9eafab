/*
 * Maps a sender number limits error into the available limit and the date it applies from,
 * formatting that date with an injected function.
 */
package kz.lanvifen.lifestyle.impl.data.mapper

import kz.lanvifen.lifestyle.impl.data.model.SenderNumberLimitsErrorApiModel
import kz.lanvifen.lifestyle.impl.domain.model.SenderPhoneAvailableLimit
import kz.zalvafen.core.domain.formatter.Mapper

internal class SenderLimitsErrorApiMapper(
    private val formatDate: (String) -> String?
) : Mapper<SenderNumberLimitsErrorApiModel, SenderPhoneAvailableLimit>() {

    override fun map(from: SenderNumberLimitsErrorApiModel): SenderPhoneAvailableLimit {
        return SenderPhoneAvailableLimit(
            availableLimit = from.data.availableLimit,
            availableDate = from.data.availableDate?.let { formatDate(it) }
        )
    }
}
