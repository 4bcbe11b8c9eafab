/*
 * Holds a title, description and action type for one manage-numbers entry.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.model

data class UIManageNumber(val title: String,
                          val desc: String,
                          val action: ManageNumbersActionType
)
