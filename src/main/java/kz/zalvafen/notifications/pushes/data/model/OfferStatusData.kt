/*
 * Holds a title, subtitle, and one button's label and target.
 */
package kz.zalvafen.notifications.pushes.data.model

data class OfferStatusData(
    val title: String,
    val subTitle: String,
    val buttonName: String,
    val buttonTo: String
)
