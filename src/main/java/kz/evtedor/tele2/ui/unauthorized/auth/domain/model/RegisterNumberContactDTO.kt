/*
 * Parcelable pair of contact email and phone number, so it can be written into an Android Parcel
 * or Bundle.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterNumberContactDTO(
    val email: String,
    val phoneNumber: String,
    ):Parcelable
