/*
 * Immutable record pairing non-null text and icon strings with one BottomSheetButtonsData.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

data class ServiceNotificationData(
    val text: String,
    val icon: String,
    val button: BottomSheetButtonsData
)
