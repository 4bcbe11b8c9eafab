/*
 * Passes a resource type and an action between screens through an Android Parcel. writeToParcel
 * writes the two strings in a fixed order, and Creator reads them back in that same order, so both
 * methods must change together.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

import android.os.Parcel
import android.os.Parcelable

import kz.zalvafen.core.domain.util.ext.getEmpty

class ReceivedResourcesARG(
    val resourceType: String,
    val action: String = String.getEmpty()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resourceType)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReceivedResourcesARG> {
        override fun createFromParcel(parcel: Parcel): ReceivedResourcesARG {
            // The arguments are read in the order writeToParcel wrote them: resourceType first,
            // then action.
            return ReceivedResourcesARG(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReceivedResourcesARG?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceivedResourcesARG> = Creator()
    }
}
