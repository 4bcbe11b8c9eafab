/*
 * Maps an offer API response to offer data; when the nested data or any of its fields is missing,
 * that field becomes an empty string.
 */
package kz.zalvafen.notifications.pushes.data.mapper

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.notifications.pushes.data.model.OfferResponseApi
import kz.zalvafen.notifications.pushes.domain.model.OfferData

class OfferResponseMapper : Mapper<OfferResponseApi, OfferData>() {
    override fun map(from: OfferResponseApi): OfferData = OfferData(
        imageLink = from.data?.imageLink.orEmpty(),
        title = from.data?.title.orEmpty(),
        description = from.data?.description.orEmpty()
    )
}
