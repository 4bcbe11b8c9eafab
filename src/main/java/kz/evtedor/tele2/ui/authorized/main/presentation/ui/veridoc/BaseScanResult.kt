/*
 * Carries scan metadata as string pairs and makes it parcelable so it can travel inside an Intent.
 * The parcel holds the entry count followed by alternating key and value strings, and CREATOR
 * reads them back in exactly that order.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc

import android.os.Parcel
import android.os.Parcelable

open class BaseScanResult(
    open val meta: Map<String, String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(meta.size)
        meta.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseScanResult> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): BaseScanResult {
                val metaSize = parcel.readInt()
                // A LinkedHashMap sized from the count keeps the entries in the order they were
                // written.
                val meta = LinkedHashMap<String?, String?>(metaSize)
                for (i in 0 until metaSize) {
                    meta[parcel.readString()] = parcel.readString()
                }
                return BaseScanResult(meta as Map<String, String>)
            }

            override fun newArray(size: Int): Array<BaseScanResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
