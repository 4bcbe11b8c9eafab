/*
 * Adds the face, front and back image paths to the scan metadata. Its parcel layout writes the
 * three paths first, then the same count-and-pairs block as the base class, and CREATOR must read
 * them back in that order.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc

import android.os.Parcel
import android.os.Parcelable

data class DocScanResult(
    val facePath: String,
    val frontPath: String,
    val backPath: String,
    override val meta: Map<String, String>
) : BaseScanResult(meta), Parcelable {

    /**
     * Replaces the base writer entirely so that the path strings come before the metadata.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(facePath)
        parcel.writeString(frontPath)
        parcel.writeString(backPath)
        parcel.writeInt(meta.size)
        meta.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocScanResult> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): DocScanResult {
                // The paths are asserted non-null, so a passport result travels with an empty
                // backPath rather than null.
                val facePath = parcel.readString()!!
                val frontPath = parcel.readString()!!
                val backPath = parcel.readString()!!
                val metaSize = parcel.readInt()
                val meta = LinkedHashMap<String?, String?>(metaSize)
                for (i in 0 until metaSize) {
                    meta[parcel.readString()] = parcel.readString()
                }
                return DocScanResult(facePath, frontPath, backPath, meta as Map<String, String>)
            }

            override fun newArray(size: Int): Array<DocScanResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
