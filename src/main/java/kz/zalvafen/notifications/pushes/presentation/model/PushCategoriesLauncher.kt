/*
 * Bundles a mobile operator with push, category and navigation keys, which default to ALTEL and
 * empty strings, and moves them through an Android Parcel.
 */
package kz.zalvafen.notifications.pushes.presentation.model

import android.os.Parcel
import android.os.Parcelable

import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.notifications.pushes.presentation.categories.MobileOperators

data class PushCategoriesLauncher(
    val mobileOperator: MobileOperators = MobileOperators.ALTEL,
    val pushId: String = String.empty,
    val pushCategoryId: String = String.empty,
    val navigationFragmentKey: String = String.empty
) : Parcelable {
    /**
     * The operator is read by enum name, so valueOf throws IllegalArgumentException if that name
     * matches no MobileOperators constant. The string reads must follow the order used in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        MobileOperators.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is written by name rather than ordinal, so reordering the constants still reads
        // back correctly.
        parcel.writeString(mobileOperator.name)
        parcel.writeString(pushId)
        parcel.writeString(pushCategoryId)
        parcel.writeString(navigationFragmentKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushCategoriesLauncher> {
        override fun createFromParcel(parcel: Parcel): PushCategoriesLauncher {
            return PushCategoriesLauncher(parcel)
        }

        override fun newArray(size: Int): Array<PushCategoriesLauncher?> {
            return arrayOfNulls(size)
        }
    }
}
