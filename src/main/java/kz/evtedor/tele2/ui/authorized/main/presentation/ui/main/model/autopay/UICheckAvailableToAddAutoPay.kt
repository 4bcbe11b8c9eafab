/*
 * Holds a nullable add-permission flag and a nullable message, so callers must handle null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay

data class UICheckAvailableToAddAutoPay(
    val addAvailable: Boolean?,
    val message: String?
)
