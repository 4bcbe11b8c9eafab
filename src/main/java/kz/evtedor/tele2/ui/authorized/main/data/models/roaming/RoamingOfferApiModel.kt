/*
 * Holds the preview and full image strings of a roaming offer; neither may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

data class RoamingOfferApiModel(
    val imagePreview: String,
    val imageFull: String,
)
