/*
 * A button whose action is a raw nullable string rather than a ButtonAction.
 */
package kz.lanvifen.roaming.impl.domain.model

data class RoamingButton(
    val action: String?,
    val text: String?
)
