/*
 * Describes a button: its label, enabled state, optional action and that action's arguments.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

data class ButtonWithArgsDTO(
    val title: String,
    val enabled: Boolean,
    val action: String?,
    val actionArgs: ActionArgsDTO
)
