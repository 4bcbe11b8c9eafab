/*
 * Holds a transfer calculation reply. It carries a result code and a message, plus the nested
 * transfer with its amount, fee, id, recipient phone and operator.
 */
package kz.zalvafen.finance.data.model.transfer

import kz.zalvafen.finance.data.model.TelecomOperatorWrapperApiModel

data class TransferCalculationResponse(
    val code: String,
    val message: String,
    val transfer: TransferCalculationResponseApiModel
) {
    data class TransferCalculationResponseApiModel(
        val amount: Double,
        val fee: Double,
        val id: Int,
        val recipientPhoneNum: String,
        val recipientTelecomOperator: TelecomOperatorWrapperApiModel.TelecomOperatorApiModel
    )

}
