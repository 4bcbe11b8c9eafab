/*
 * Holds one store's display and delivery data.
 */
package kz.lanvifen.pimmer.impl.domain.model

internal data class Store(
    val id: String,
    val logoUrl: String,
    val url: String,
    val name: String,
    val deliveryDay: String,
    val deliveryTime: String,
) {
    /**
     * Day "Mon" and time "10-18" give "Mon: ", a line break, then "10-18".
     */
    val getFormattedDeliveryTime: String
        get() = "$deliveryDay: \n$deliveryTime"
}
