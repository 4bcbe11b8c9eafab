/*
 * Plain immutable pair of info text and a link, unlike the device models not Parcelable.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.devices

data class IMEIInfoDTO(
    val info: String,
    val link: String
)
