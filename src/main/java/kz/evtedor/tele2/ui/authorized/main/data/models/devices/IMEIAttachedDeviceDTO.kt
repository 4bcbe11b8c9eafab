/*
 * Holds one attached device's name, imei and msisdn; Parcelize generates its Parcelable
 * implementation.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.devices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IMEIAttachedDeviceDTO(
    val name: String,
    val imei: String,
    val msisdn: String
) : Parcelable
