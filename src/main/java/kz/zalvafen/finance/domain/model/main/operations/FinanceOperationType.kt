package kz.zalvafen.finance.domain.model.main.operations

/**
 * What a finance operation of the main page opens; the backend names it by the constant's name.
 */
enum class FinanceOperationType {
    PAYMENT,
    PAYMENT_CATEGORY,
    TRANSFER,
    TRANSFER_CATEGORY,
    SIM_TO_CARD,
    AUTO_PAY,
    QR_PAY,
    FAVORITES,
    REFILL_BALANCE,
    WEB_VIEW,
    UNKNOWN;

    companion object {
        /** The type named [name] (in any case), or UNKNOWN. */
        fun getOperationTypeOrDefault(name: String?): FinanceOperationType =
            values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: UNKNOWN
    }
}
