/*
 * Immutable data class pairing status text with one of four status types.
 */
package kz.lanvifen.doma.impl.group.domain.model

data class ServiceStatus(
    val text: String,
    val type: Type
) {
    enum class Type {
        CONNECTED,
        NOT_PAYED,
        INVITED,
        UNKNOWN
    }
}
