/*
 * Body of the registration photo check: the number being registered and the token passed to
 * AuthApiService.verifyPhoto.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyPhotoRequestData(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("token")
    val token: String,
) : Parcelable
