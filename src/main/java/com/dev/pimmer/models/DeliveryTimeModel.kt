/*
 * Models delivery days, where each day is a date with its time slots, and the outer type is itself
 * a list of those days.
 */
package com.dev.pimmer.models

class DeliveryTimeModel : ArrayList<DeliveryTimeModel.DeliveryTimeModelItem>() {
    data class DeliveryTimeModelItem(
        val dateDelivery: String = "",
        val items: List<Item>
    ) {
        data class Item(
            val deliveryPrice: String = "",
            val deliveryTime: String = "",
            val deliveryTimeId: String = "",
            val enabled: Boolean = false,
            @Transient val title: String = "",
            @Transient val isHeader: Boolean = false
        )
    }
}
