/*
 * Carries a dialog title and message together as one immutable value compared by content.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.model

data class UIShareResourcesData(
    val dialogTitle: String,
    val dialogMessage: String
)
