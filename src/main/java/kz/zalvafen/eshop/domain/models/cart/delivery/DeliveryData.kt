/*
 * Holds an order's delivery choices: a courier address where only the street is required, a
 * self-pickup point, and the contact person.
 */
package kz.zalvafen.eshop.domain.models.cart.delivery

data class AddressData(
    val city: String?,
    val street: String,
    val building: String?,
    val apartment: String?,
    val floor: String?,
)

data class SelfPickupPointData(
    val id: Int,
    val guid: String,
    val name: String,
    val street: String,
    val building: String,
    val workTime: String,
)

data class UserContactInfoData(
    val contactName: String,
    val contactPhone: String,
)
