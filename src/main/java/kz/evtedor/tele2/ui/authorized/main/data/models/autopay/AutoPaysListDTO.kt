/*
 * Groups a msisdn, which may be null, with its list of AutoPayDTO entries.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.autopay

data class AutoPaysListDTO(
    val msisdn: String?,
    val autoPayments: List<AutoPayDTO>
)
