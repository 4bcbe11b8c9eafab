package kz.zalvafen.finance.domain.model.transfer

/**
 * The operation being confirmed and the SMS code the user entered for it.
 */
data class OperationConfirmation(
    var operationId: Int? = null,
    var otpCode: String? = null
)
