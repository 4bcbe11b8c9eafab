/*
 * Maps a raw field-type name to an input field kind.
 */
package kz.zalvafen.finance.domain.model.payment.regular

enum class InputFieldType(val rawName: String) {
    INPUT_FIELD("defaultTextField"),
    AMOUNT_FIELD("amountTextField"),
    DROP_DOWN_ITEMS_FIELD("dropdownField"),
    UNKNOWN("unknown");

    companion object {

        fun getTypeOrDefault(rawName: String?): InputFieldType {
            // A null or unmatched name falls back to UNKNOWN, and the raw string "unknown" also
            // matches UNKNOWN directly.
            return values().find { type ->
                type.rawName == rawName
            } ?: UNKNOWN
        }
    }
}
