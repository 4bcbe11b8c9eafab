/*
 * Exception that carries an OfferResultStatus, so a failed offer call can be caught with its
 * status.
 */
package kz.zalvafen.notifications.pushes.domain

import kz.zalvafen.notifications.pushes.domain.model.OfferResultStatus

data class OfferStatusException(val offerResultStatus: OfferResultStatus) : Exception()
