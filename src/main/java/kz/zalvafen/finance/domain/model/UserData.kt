/*
 * User phone, token and balance held in var fields, so each can be reassigned after construction.
 */
package kz.zalvafen.finance.domain.model

data class UserData(
    var phoneNumber: String = "",
    var token: String = "",
    var balance: Float = 0f
)
