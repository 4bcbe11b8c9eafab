/*
 * Describes one bottom sheet: action, title, subtitle and its nullable list of buttons.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

data class ServiceBottomSheetData(
    val action: String?,
    val title: String?,
    val subtitle: String?,
    val buttons: List<BottomSheetButtonsData>?
)
