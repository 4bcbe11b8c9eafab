package kz.zalvafen.finance.domain.model.payment.trust

/**
 * Whether the operator offers the subscriber a trust payment (credit on the balance).
 */
enum class Decision {
    POSITIVE,
    NEGATIVE;

    companion object {
        fun getByName(name: String?): Decision = values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: NEGATIVE
    }
}
