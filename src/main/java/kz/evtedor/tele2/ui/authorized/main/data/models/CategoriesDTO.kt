/*
 * Gson model for a category with an icon, title, categoryId and imageUrl, all nullable strings,
 * made Parcelable. It is a plain class rather than a data class, so it has no generated equals,
 * hashCode or copy, and two instances compare by reference.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CategoriesDTO(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("categoryId")
    val categoryId: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(categoryId)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoriesDTO> {
        override fun createFromParcel(parcel: Parcel): CategoriesDTO {
            // The four reads fill icon, title, categoryId and imageUrl in the order writeToParcel
            // wrote them. All four are strings, so keep both methods aligned when adding or moving
            // a field.
            return CategoriesDTO(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CategoriesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
