/*
 * Gson model carrying a unit change and a resource id as two ints, made Parcelable. The property
 * resourceId maps to the JSON key idResource, not resourceId.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdjustOrExchangeResourceDTO(
    @SerializedName("unitDelta")
    var unitDelta: Int,
    @SerializedName("idResource")
    var resourceId: Int
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(unitDelta)
        parcel.writeInt(resourceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdjustOrExchangeResourceDTO> {
        override fun createFromParcel(parcel: Parcel): AdjustOrExchangeResourceDTO {
            // Reads unitDelta and then resourceId, the same order writeToParcel writes them. Both
            // values are Int, so swapping them would compile without errors and go unnoticed.
            return AdjustOrExchangeResourceDTO(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AdjustOrExchangeResourceDTO?> {
            return arrayOfNulls(size)
        }
    }
}
