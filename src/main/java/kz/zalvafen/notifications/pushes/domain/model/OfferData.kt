/*
 * Three required non-null strings: image link, title and description.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class OfferData(
    val imageLink: String,
    val title: String,
    val description: String
)
