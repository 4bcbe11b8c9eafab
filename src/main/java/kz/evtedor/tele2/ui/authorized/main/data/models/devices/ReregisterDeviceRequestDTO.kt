/*
 * Pairs msisdn and uinOld with msisdnNew and uinNew, alongside the device's imei and name.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.devices

data class ReregisterDeviceRequestDTO(
    val msisdn: String,
    val imei: String,
    val uinOld: String,
    val msisdnNew: String,
    val uinNew: String,
    val name: String
)
