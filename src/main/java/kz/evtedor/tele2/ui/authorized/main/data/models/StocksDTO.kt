/*
 * Maps a JSON object onto nullable fields by the names given in its SerializedName annotations,
 * and lets the result be flattened into an Android Parcel and rebuilt from it. writeToParcel
 * writes the fields in declaration order. Each nested object or list is preceded by a 0/1 presence
 * flag. The Parcel constructor, reached through CREATOR, reads them back in exactly that order.
 * Nested models delegate to their own writeToParcel and CREATOR, so every type's read and write
 * sides must stay in step.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StocksDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("buttonAccept")
    val buttonAccept: StocksButtonAcceptDTO?,
    @SerializedName("period")
    val period: String?,
    @SerializedName("categoryCode")
    val categoryCode: String?,
    @SerializedName("status")
    val status: StocksStatusDTO?,
    @SerializedName("buttonDetail")
    val buttonDetail: StocksButtonAcceptDTO?,
    @SerializedName("details")
    val details: StocksDetailDTO?,
    @SerializedName("actions")
    val actions: List<StocksActionDTO>?,
    @SerializedName("imageList")
    val imageList: List<StocksResolutedImageDTO>?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("subtitle")
    val subtitle: String?
) : Parcelable {
    /**
     * Each read mirrors one write in writeToParcel. A flag of 0 means null; otherwise the nested
     * object follows. For lists, the flag is followed by a count and then that many elements, so
     * [a, b] arrives as 1, 2, a, b. Reordering either side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else StocksButtonAcceptDTO.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else StocksStatusDTO.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StocksButtonAcceptDTO.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StocksDetailDTO.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<StocksActionDTO>().apply { repeat(parcel.readInt()) { add(StocksActionDTO.CREATOR.createFromParcel(parcel)) } },
        if (parcel.readInt() == 0) null else mutableListOf<StocksResolutedImageDTO>().apply { repeat(parcel.readInt()) { add(StocksResolutedImageDTO.CREATOR.createFromParcel(parcel)) } },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(title)
        // The presence flag is 1 followed by the object's own fields, or 0 and nothing more. Plain
        // strings need no flag because writeString and readString already carry null.
        if (buttonAccept == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buttonAccept.writeToParcel(parcel, flags)
        }
        parcel.writeString(period)
        parcel.writeString(categoryCode)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        if (buttonDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buttonDetail.writeToParcel(parcel, flags)
        }
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            details.writeToParcel(parcel, flags)
        }
        // An empty list still writes flag 1 and size 0, so it reads back as an empty list, not
        // null.
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            actions.forEach { it.writeToParcel(parcel, flags) }
        }
        if (imageList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageList.size)
            imageList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(url)
        parcel.writeString(subtitle)
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, since the Parcelable contract looks up that static
     * field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<StocksDTO> {
        override fun createFromParcel(parcel: Parcel): StocksDTO {
            return StocksDTO(parcel)
        }

        /**
         * Only allocates a null-filled array of the requested size; no parcel data is read.
         */
        override fun newArray(size: Int): Array<StocksDTO?> {
            return arrayOfNulls(size)
        }
    }
}
