package kz.zalvafen.eshop.presentation.cart.dialogs.tariff

/** A number of months a tariff is paid for in advance. */
data class Period(val months: Int)
