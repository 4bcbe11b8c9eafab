/*
 * Carries the photo and document path strings for a galritro request.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.galritro

data class GalritroRequestDTO(
    val photoPath: String,
    val docPath: String
)
