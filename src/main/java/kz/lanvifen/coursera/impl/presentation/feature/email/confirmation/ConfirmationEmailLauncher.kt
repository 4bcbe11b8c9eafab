/*
 * Parcelable payload pairing a service id and email with ResponseOtp's fields; @Parcelize supplies
 * the parcel code.
 */
package kz.lanvifen.coursera.impl.presentation.feature.email.confirmation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ConfirmationEmailLauncher(
    val serviceId: String,
    val email: String,
    val title: String,
    val otpId: String,
    val message: String,
    val countdownSeconds: Long,
) : Parcelable
