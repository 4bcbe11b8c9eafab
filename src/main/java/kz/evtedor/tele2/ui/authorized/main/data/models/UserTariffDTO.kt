/*
 * Holds a tariff's id, zone number, title and reusable flag, mapped by Gson from matching JSON
 * keys and Parcelable for Android.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserTariffDTO(
    @SerializedName("id") val id: Long,
    @SerializedName("zone") val zone: Int,
    @SerializedName("title") val title: String,
    @SerializedName("reusable") val reusable: Boolean
) : Parcelable
