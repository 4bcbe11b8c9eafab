/*
 * Carries two nullable fields, a flag and a message, so callers must handle null for either.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.autopay

data class AvailableToAddAutoPayDTO(
    val addAvailable: Boolean?,
    val message: String?
)
