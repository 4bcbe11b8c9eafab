/*
 * Pairs a phone number with a cancel code as one immutable value compared by content.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.model

data class UIGiveResourceBox(
    val phoneNumber: String,
    val cancelCode: String
)
