/*
 * Characters a numeric account field accepts: digits, plus, minus, parentheses and space.
 */
package kz.zalvafen.finance.presentation.payment.regular.payment

internal const val ACCOUNT_INPUT_AVAILABLE_CHARACTERS = "1234567890+-() "
