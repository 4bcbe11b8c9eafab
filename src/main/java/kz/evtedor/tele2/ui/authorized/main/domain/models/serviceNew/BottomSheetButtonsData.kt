/*
 * Holds one bottom-sheet button's action, label text and enabled flag, all nullable.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

data class BottomSheetButtonsData(
    val action: String?,
    val text: String?,
    val enabled: Boolean?
)
