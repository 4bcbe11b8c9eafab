/*
 * Pairs a preview image string with a full image string; neither may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.roaming

data class RoamingOfferData(
    val imagePreview: String,
    val imageFull: String
)
