/*
 * Immutable msisdn, imei and name triple; unlike RemoveDeviceRequestDTO, it carries no uin.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.devices

data class RenameDeviceRequestDTO(
    val msisdn: String,
    val imei: String,
    val name: String
)
