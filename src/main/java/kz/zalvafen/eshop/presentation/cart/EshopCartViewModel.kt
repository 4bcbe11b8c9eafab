package kz.zalvafen.eshop.presentation.cart

/**
 * File-private, so this payment type code is visible only within this file.
 */
private const val PAYMENT_TYPE_CNP = "CNP"
