/*
 * Wraps the metadata of a SIM scan, which has no image paths. It writes the same count-and-pairs
 * layout as the base class but has its own CREATOR, so an extra holding it is rebuilt as a
 * SimScanResult rather than as the base type.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc

import android.os.Parcel
import android.os.Parcelable

data class SimScanResult(
    override val meta: Map<String, String>
) : BaseScanResult(meta), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(meta.size)
        meta.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimScanResult> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SimScanResult {
                val metaSize = parcel.readInt()
                val meta = LinkedHashMap<String?, String?>(metaSize)
                for (i in 0 until metaSize) {
                    meta[parcel.readString()] = parcel.readString()
                }
                // Reading back yields a map in the order the entries were written.
                return SimScanResult(meta as Map<String, String>)
            }

            override fun newArray(size: Int): Array<SimScanResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
