/*
 * Notification with required text, icon and a button of the bottom-sheet button type.
 */
package kz.lanvifen.roaming.impl.domain.model

data class RoamingServiceNotificationData(
    val text: String,
    val icon: String,
    val button: RoamingBottomSheetData.RoamingButton,
)
