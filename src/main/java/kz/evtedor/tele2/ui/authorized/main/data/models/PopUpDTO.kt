package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One pop-up of the home page: the base bottom sheet shows its texts and image; the accept
 * button runs [action].
 */
@Parcelize
data class PopUpDTO(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("acceptButtonText") val acceptButtonText: String?,
    @SerializedName("rejectButtonText") val rejectButtonText: String?,
    @SerializedName("action") val action: String?
) : Parcelable
