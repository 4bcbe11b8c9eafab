/*
 * Holds two image strings for a roaming offer, preview and full.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.roaming

data class RoamingOfferUiModel(
    val imagePreview: String,
    val imageFull: String,
)
