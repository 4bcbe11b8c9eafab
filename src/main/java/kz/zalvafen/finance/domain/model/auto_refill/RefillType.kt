package kz.zalvafen.finance.domain.model.auto_refill

/**
 * Three auto-refill modes (UNKNOWN for any other); declaration order fixes each constant's ordinal.
 */
enum class RefillType { BY_THRESHOLD, BY_FEE, BY_PERIOD, UNKNOWN; }
