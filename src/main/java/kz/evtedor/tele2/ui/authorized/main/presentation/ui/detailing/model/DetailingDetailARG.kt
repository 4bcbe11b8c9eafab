package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What the details screen loads: the spending type and the period, as the backend names them, and
 * [title], the type's name as the spending list shows it (the page's header).
 */
data class DetailingDetailARG(
    val type: String,
    val startPeriod: String,
    val endPeriod: String,
    val title: String = "",
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(startPeriod)
        parcel.writeString(endPeriod)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DetailingDetailARG> {
        override fun createFromParcel(parcel: Parcel) = DetailingDetailARG(parcel)
        override fun newArray(size: Int): Array<DetailingDetailARG?> = arrayOfNulls(size)
    }
}
