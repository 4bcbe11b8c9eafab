/*
 * Holds a bottom sheet's texts and optional buttons, each pairing a typed ButtonAction with
 * optional text.
 */
package kz.lanvifen.roaming.impl.domain.model

data class RoamingBottomSheetData(
    val title: String,
    val subtitle: String,
    val buttons: List<RoamingButton>?
) {
    data class RoamingButton(
        val action: ButtonAction,
        val text: String?
    )
}
