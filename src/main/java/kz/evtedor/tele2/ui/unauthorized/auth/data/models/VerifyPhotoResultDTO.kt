/*
 * Answer of the registration photo check; both fields are nullable, so if the JSON leaves out
 * verified, the field is null rather than false.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyPhotoResultDTO(
    @SerializedName("verified")
    val verified: Boolean?,
    @SerializedName("message")
    val message: String?,
) : Parcelable
