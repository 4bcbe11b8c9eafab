/*
 * Holds one partner offer's display texts, action and code, each possibly null.
 */
package kz.lanvifen.events.impl.domain.model

data class PartnerOffersData(
    val title: String?,
    val subTitle: String?,
    val button: String?,
    val action: String?,
    val code: String?
)
