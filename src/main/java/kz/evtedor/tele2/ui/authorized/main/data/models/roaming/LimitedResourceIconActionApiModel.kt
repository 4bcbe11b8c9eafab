/*
 * Pairs an icon string with an optional action string.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

data class LimitedResourceIconActionApiModel(
    val icon: String,
    val action: String?
)
