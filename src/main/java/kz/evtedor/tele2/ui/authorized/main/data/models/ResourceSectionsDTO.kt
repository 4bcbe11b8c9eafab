/*
 * Describes a section with an optional title, icon name and icon URL plus a list of resource
 * entries, filled by Gson and moved between Android components as a Parcelable. The three strings
 * are written first and the list last, and the private constructor reads them back in that order.
 * Each entry is delegated to ResourcesDataDTO's writeToParcel and CREATOR.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResourceSectionsDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("resourcesData")
    val resourcesData: List<ResourcesDataDTO>
) : Parcelable{
    // Elements are stored as a count followed by each item, without per-item markers
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { ResourcesDataDTO.CREATOR.createFromParcel(parcel) },
    ) {

    }

    /**
     * The count written before the entries tells the constructor how many ResourcesDataDTO items
     * to read, so a section with no entries writes 0 and reads back an empty list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(iconUrl)
        parcel.writeInt(resourcesData.size)
        resourcesData.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResourceSectionsDTO> {
        override fun createFromParcel(parcel: Parcel): ResourceSectionsDTO {
            return ResourceSectionsDTO(parcel)
        }

        override fun newArray(size: Int): Array<ResourceSectionsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
