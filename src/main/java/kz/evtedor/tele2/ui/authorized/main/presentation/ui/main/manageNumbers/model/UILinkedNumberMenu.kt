/*
 * Pairs a menu title with the action that controlMenuAction dispatches on.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.model

data class UILinkedNumberMenu(val title: String,
                              val action: LinkedNumbersActionType
)
