/*
 * Pairs a one-time code with the id of a transfer.
 */
package kz.zalvafen.finance.data.model.transfer

data class TransferConfirmationApiModel(
    val otpCode: String,
    val transferId: Int
)
