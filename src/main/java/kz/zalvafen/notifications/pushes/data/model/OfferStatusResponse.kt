/*
 * Nullable code, message and OfferStatusData; mutable isFromOfferInfo defaults false.
 */
package kz.zalvafen.notifications.pushes.data.model

data class OfferStatusResponse(
    val code: String?,
    val message: String?,
    val data: OfferStatusData?,
    var isFromOfferInfo: Boolean = false
)
