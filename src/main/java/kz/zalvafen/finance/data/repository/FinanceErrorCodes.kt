package kz.zalvafen.finance.data.repository

/**
 * The codes the finance gateway puts in an error body.
 */
internal object FinanceErrorCodes {
    /** The service behind the gateway could not carry out the operation. */
    const val SERVICE_ERROR = "SERVICE_ERROR"
    /** The bank is still working on a withdrawal. */
    const val IN_PROGRESS = "IN_PROGRESS"
    /** The bank refused the card of a withdrawal. */
    const val CARD_ERROR = "CARD_ERROR"
    const val OPERATOR_NOT_FOUND = "OPERATOR_NOT_FOUND"
}
