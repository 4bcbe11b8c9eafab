/*
 * Maps a raw member name to its enum constant by exact, case-sensitive match, and gives null for
 * any unknown name.
 */
package kz.zalvafen.finance.domain.model.payment.qr

enum class MemberType(val memberName: String) {
    DEFAULT("default"),
    CONFIRMED("confirmed");

    companion object {

        fun getTypeOrNull(
            name: String
        ): MemberType? {
            return values().find { memberType ->
                memberType.memberName == name
            }
        }
    }
}
