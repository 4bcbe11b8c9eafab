/*
 * Holds an icon, title and action string, any of which may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class CarryOverDataUiModel(
    val icon: String?,
    val title: String?,
    val action: String?
)
