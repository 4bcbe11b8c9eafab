/*
 * Describes a form with an optional title, description and button, each nullable so the JSON may
 * leave any of them out. The strings go straight into the parcel, since writeString and readString
 * carry null. The nested ButtonDTO is written behind an int flag that tells the reader whether its
 * fields follow.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FormDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("button")
    val button: ButtonDTO?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // presence flag, then the button's own fields
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormDTO> {
        override fun createFromParcel(parcel: Parcel): FormDTO {
            return FormDTO(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ButtonDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FormDTO?> {
            return arrayOfNulls(size)
        }
    }
}
