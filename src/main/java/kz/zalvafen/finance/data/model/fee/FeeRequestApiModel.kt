/*
 * Holds an integer amount, a recipient phone number and a type string, compared and copied by
 * value as a data class.
 */
package kz.zalvafen.finance.data.model.fee

data class FeeRequestApiModel(
    val amount: Int,
    val recipientPhoneNum: String,
    val type: String
)
