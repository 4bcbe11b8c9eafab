/*
 * Wraps a phone number as a Parcelable so it can travel in a Bundle.
 */
package kz.lanvifen.lifestyle.impl.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentPhoneNumberDVO(val number: String) : Parcelable
