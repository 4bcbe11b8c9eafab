/*
 * Carries a notification's text, icon string and exactly one button model.
 */
package kz.lanvifen.roaming.impl.data.model

data class RoamingServiceNotificationApiModel(
    val text: String,
    val icon: String,
    val button: ButtonApiModel
)
