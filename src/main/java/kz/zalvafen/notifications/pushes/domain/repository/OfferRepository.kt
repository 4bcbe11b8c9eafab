/*
 * Declares suspending calls that fetch an offer's data by its id and set an offer's status, which
 * return the resulting status.
 */
package kz.zalvafen.notifications.pushes.domain.repository

import kz.zalvafen.notifications.pushes.domain.model.OfferData
import kz.zalvafen.notifications.pushes.domain.model.OfferResultStatus
import kz.zalvafen.notifications.pushes.domain.model.OfferStatus

interface OfferRepository {
    suspend fun getOfferInfo(offerId: String): OfferData
    suspend fun changeOfferStatus(offerId: String, offerStatus: OfferStatus): OfferResultStatus
}
