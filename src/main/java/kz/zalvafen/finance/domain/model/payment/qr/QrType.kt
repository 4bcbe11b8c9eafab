/*
 * Maps a raw QR type name to one of three constants by exact, case-sensitive match, and gives null
 * for anything else.
 */
package kz.zalvafen.finance.domain.model.payment.qr

enum class QrType(val qrName: String) {
    URBAN("urban"),
    SUBURBAN("suburban"),
    ONAY("onay");

    companion object {

        fun getTypeOrNull(
            name: String
        ): QrType? {
            return values().find { type ->
                type.qrName == name
            }
        }
    }

}
