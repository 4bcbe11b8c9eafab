/*
 * Parcelable address of city, street and home, so it can be written into an Android Parcel or
 * Bundle.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterNumberAddressDTO(
    val city: String,
    val street: String,
    val home: String,
):Parcelable
