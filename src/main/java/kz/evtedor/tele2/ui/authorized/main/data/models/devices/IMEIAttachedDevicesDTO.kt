/*
 * Parcelable wrapper around a device list; this works because each IMEIAttachedDeviceDTO element
 * is itself Parcelable.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.devices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IMEIAttachedDevicesDTO(
    val devices: List<IMEIAttachedDeviceDTO>
) : Parcelable
