/*
 * Wraps one nullable OfferResponseData under the data property.
 */
package kz.zalvafen.notifications.pushes.data.model

data class OfferResponseApi(
    val data: OfferResponseData?,
)
