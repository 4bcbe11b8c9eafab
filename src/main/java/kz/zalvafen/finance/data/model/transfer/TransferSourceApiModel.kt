/*
 * Carries a balance together with the phone number it belongs to.
 */
package kz.zalvafen.finance.data.model.transfer

data class TransferSourceApiModel(
    val balance: Double,
    val phoneNum: String
)
