/*
 * Describes one named field of a QR payment form: display flags and a value that can change,
 * parcelled by hand. writeToParcel stores three strings, then three booleans as ints, then the
 * value. CREATOR reads them back in exactly that order, and UIFieldsArray relies on this to parcel
 * whole lists.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.qr

import android.os.Parcel
import android.os.Parcelable

import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.qr.KeyConstant.ACCOUNT_KEY
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.qr.KeyConstant.PHONE_KEY
import kz.evtedor.tele2.utils.extensions.formatPhoneNumber

data class UIField(
    val name: String,
    val title: String,
    val type: String,
    val isHidden: Boolean,
    val isReadonly: Boolean,
    val isNeedSend: Boolean,
    var value: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UIField> = object : Parcelable.Creator<UIField> {
            // Each !! throws if a string slot holds null.
            override fun createFromParcel(parcel: Parcel) = UIField(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<UIField?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Fields named PHONE_KEY or ACCOUNT_KEY go through formatPhoneNumber; any other name returns
     * value unchanged.
     */
    fun getFormattedValue(): String {
        return when(name) {
            PHONE_KEY, ACCOUNT_KEY -> value.formatPhoneNumber()
            else -> value
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(title)
        out.writeString(type)
        out.writeInt(if (isHidden) 1 else 0)
        out.writeInt(if (isReadonly) 1 else 0)
        out.writeInt(if (isNeedSend) 1 else 0)
        // value is a var, so the parcel gets whatever it holds at the moment of writing.
        out.writeString(value)
    }
}
