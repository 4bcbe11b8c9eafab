/*
 * Immutable bundle of a status code, display texts, a button label and target, and an origin flag.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class OfferResultStatus(
    val code: String,
    val title: String,
    val subtitle: String,
    val buttonName: String,
    val buttonTo: String,
    val isFromOfferInfo: Boolean
)
