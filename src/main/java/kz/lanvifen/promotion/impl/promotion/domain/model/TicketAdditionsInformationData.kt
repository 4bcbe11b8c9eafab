/*
 * Describes one labeled, icon-tagged ticket detail, with a copyable flag and a kind.
 */
package kz.lanvifen.promotion.impl.promotion.domain.model

data class TicketAdditionsInformationData(
    val label: String,
    val value: String,
    val icon: String,
    val isCopyable: Boolean,
    val infoType: InfoType
) {
    enum class InfoType {
        DATE, PROMOCODE, UNKNOWN
    }
}
