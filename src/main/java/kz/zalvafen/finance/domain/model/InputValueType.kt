package kz.zalvafen.finance.domain.model

/** What an account field takes: digits (and the signs of a phone number), any text, or a kind not known (any text). */
enum class InputValueType {
    NUMERICAL,
    SYMBOLIC,
    UNKNOWN;

    companion object {
        fun of(rawName: String?): InputValueType = values().find { it.name == rawName } ?: UNKNOWN
    }
}
