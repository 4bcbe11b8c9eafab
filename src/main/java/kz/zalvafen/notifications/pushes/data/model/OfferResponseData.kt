/*
 * Holds an image link, title and description, each nullable with no default.
 */
package kz.zalvafen.notifications.pushes.data.model

data class OfferResponseData(
    val imageLink: String?,
    val title: String?,
    val description: String?,
)
