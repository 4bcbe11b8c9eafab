package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Texts of the first online-registration screen; msisdn is the number the request came from, when
 * the operator knows it.
 */
@Parcelize
data class RegistrationPageDataDTO(
    @SerializedName("description")
    val description: String?,
    @SerializedName("button")
    val button: ButtonDTO?,
    @SerializedName("msisdn")
    val msisdn: String?,
) : Parcelable
