/*
 * Holds an error screen's texts, image, link and link type, and makes them Parcelable.
 * writeToParcel and createFromParcel must handle the same eight fields in the same order, because
 * a parcel stores no field names.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.model

import android.os.Parcel
import android.os.Parcelable
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType

data class ErrorUiModel(
    val action: String?,
    val text: String?,
    val button: String?,
    val imageUrl: String?,
    val url: String?,
    val subtitle: String?,
    val title: String?,
    val urlType: UrlType
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ErrorUiModel> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                // The seven strings are read back in write order. urlType is rebuilt from its
                // constant name, so a missing or unknown name makes !! or valueOf throw.
                ErrorUiModel(
                    action = readString(),
                    text = readString(),
                    button = readString(),
                    imageUrl = readString(),
                    url = readString(),
                    subtitle = readString(),
                    title = readString(),
                    urlType = UrlType.valueOf(readString()!!)
                )
            }

        override fun newArray(size: Int): Array<ErrorUiModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(action)
            writeString(text)
            writeString(button)
            writeString(imageUrl)
            writeString(url)
            writeString(subtitle)
            writeString(title)
            // The constant name is written, not the ordinal, to match UrlType.valueOf in
            // createFromParcel.
            writeString(urlType.name)
        }
    }
}
