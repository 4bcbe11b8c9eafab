/*
 * Holds a country's numeric id, name, code and zone id, mapped by Gson from matching JSON keys and
 * Parcelable for Android.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCountryDTO(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
    @SerializedName("zoneId") val zoneId: Int
) : Parcelable
