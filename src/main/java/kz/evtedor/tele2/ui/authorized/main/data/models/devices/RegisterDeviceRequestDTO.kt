/*
 * Immutable msisdn and uin pair; the data class supplies equals, hashCode and copy.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.devices

data class RegisterDeviceRequestDTO(
    val msisdn: String,
    val uin: String
)
