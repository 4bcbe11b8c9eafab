package kz.zalvafen.notifications.pushes.data.mapper

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.notifications.pushes.data.model.OfferStatusResponse
import kz.zalvafen.notifications.pushes.domain.model.OfferResultStatus

/**
 * The answer to an offer, or the body of its error, as the result the screen shows.
 */
class OfferResultMapper : Mapper<OfferStatusResponse, OfferResultStatus>() {
    override fun map(from: OfferStatusResponse): OfferResultStatus = OfferResultStatus(
        code = from.code.orEmpty(),
        title = from.data?.title ?: from.message.orEmpty(),
        subtitle = from.data?.subTitle.orEmpty(),
        buttonName = from.data?.buttonName.orEmpty(),
        buttonTo = from.data?.buttonTo.orEmpty(),
        isFromOfferInfo = from.isFromOfferInfo
    )
}
