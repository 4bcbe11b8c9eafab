package kz.zalvafen.eshop.presentation.products.details.dialogs.delivery.terms

/** id is the delivery type the cart's delivery call sends. */
enum class DeliveryType(val id: Int) {
    COURIER(1),
    SELF_PICKUP(2),
}
