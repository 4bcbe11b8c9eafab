/*
 * Converts a possibly null offer result status into the display object the UI reads, filling every
 * missing text field with an empty string and the offer-info flag with false.
 */
package kz.zalvafen.notifications.pushes.presentation.mappers

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.notifications.pushes.domain.model.OfferResultStatus
import kz.zalvafen.notifications.pushes.presentation.model.OfferResultStatusDVO

internal class OfferResultUIMapper : Mapper<OfferResultStatus?, OfferResultStatusDVO>() {
    /**
     * A null input is allowed: each field then falls back to its default, so the result is never
     * null.
     */
    override fun map(from: OfferResultStatus?): OfferResultStatusDVO {
        return OfferResultStatusDVO(
            code = from?.code ?: "",
            title = from?.title ?: "",
            subtitle = from?.subtitle ?: "",
            buttonName = from?.buttonName ?: "",
            buttonTo = from?.buttonTo ?: "",
            isFromOfferInfo = from?.isFromOfferInfo ?: false
        )
    }
}
