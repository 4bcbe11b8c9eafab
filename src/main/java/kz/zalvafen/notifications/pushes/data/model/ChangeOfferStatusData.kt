/*
 * Wraps a single OfferStatus value as the payload for a status change.
 */
package kz.zalvafen.notifications.pushes.data.model

import kz.zalvafen.notifications.pushes.domain.model.OfferStatus

data class ChangeOfferStatusData(
    val status: OfferStatus
)
