/*
 * Holds a conditions link, its button text and its url, as a hand-written Parcelable. Both sides
 * of the parcel use the order button, then url, and must keep it together. Either value may be
 * null and comes back as null after the round trip.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcel
import android.os.Parcelable

data class ShowConditionsUiModel(
    val button: String?,
    val url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(button)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowConditionsUiModel> {
        override fun createFromParcel(parcel: Parcel): ShowConditionsUiModel {
            return ShowConditionsUiModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShowConditionsUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
