/*
 * Immutable msisdn, imei and uin triple, compared field by field through generated equals.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.devices

data class RemoveDeviceRequestDTO(
    val msisdn: String,
    val imei: String,
    val uin: String
)
