/*
 * Bundles a toggle, the compared country and service, an optional button, and nested comparison
 * rows.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

data class RoamingDetailsDTO(
    val toggle: ToggleDTO,
    val comparedCountry: Country,
    val comparedService: RoamingService,
    val button: ButtonWithArgsDTO?,
    val comparisons: List<List<ComparisonsDTO>>
)
