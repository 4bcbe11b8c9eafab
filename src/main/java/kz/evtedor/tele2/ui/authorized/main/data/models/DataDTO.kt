/*
 * One resource section row, made Parcelable by hand so it can travel in bundles; the Parcel
 * constructor and writeToParcel have to list the fields in the same order.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One row of a resource section; which fields are set depends on the row type.
 */
data class DataDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("icons")
    val icons: List<String>?,
    @SerializedName("message")
    val message: String?
) : Parcelable {
    /**
     * Reads three strings, the icon list and then one string, which is the order writeToParcel
     * writes them in; changing one side alone shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(value)
        // A null list is written as a -1 length, which createStringArrayList reads back as null;
        // an empty list comes back empty.
        parcel.writeStringList(icons)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks for this CREATOR to rebuild instances; newArray returns an array filled with
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<DataDTO> {
        override fun createFromParcel(parcel: Parcel): DataDTO = DataDTO(parcel)

        override fun newArray(size: Int): Array<DataDTO?> = arrayOfNulls(size)
    }
}
