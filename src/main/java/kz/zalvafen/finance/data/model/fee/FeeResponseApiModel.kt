/*
 * Holds a decimal amount and fee with a code, message, recipient phone number and type; amount is
 * Double here, while the request model uses Int.
 */
package kz.zalvafen.finance.data.model.fee

data class FeeResponseApiModel(
    val amount: Double,
    val code: String,
    val fee: Double,
    val message: String,
    val recipientPhoneNum: String,
    val type: String
)
