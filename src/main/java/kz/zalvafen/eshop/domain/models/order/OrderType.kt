package kz.zalvafen.eshop.domain.models.order

/**
 * MNP: an order to move a number from another operator; SALE: an order for a new number.
 */
enum class OrderType { MNP, SALE }
