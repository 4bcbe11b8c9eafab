/*
 * Pairs a service name with its ordered UIField list, parcelled as a count, then each field in
 * turn, then the name. createFieldsList reads that same layout, so the write order in
 * writeToParcel and parcelFields must stay in step with it.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.qr

import android.os.Parcel
import android.os.Parcelable

data class UIFieldsArray(
    val fields: List<UIField>,
    val serviceName: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UIFieldsArray> = object : Parcelable.Creator<UIFieldsArray> {
            override fun createFromParcel(parcel: Parcel): UIFieldsArray {
                return UIFieldsArray(parcel.createFieldsList(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UIFieldsArray?> = arrayOfNulls(size)
        }

        private fun Parcel.createFieldsList(): List<UIField> {
            // The count tells how many fields follow; with 0 the loop is skipped and the list is
            // empty.
            val fieldsSize = readInt()
            val fields = mutableListOf<UIField>()
            for (i in 0 until fieldsSize) {
                fields += UIField.CREATOR.createFromParcel(this)
            }
            return fields
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcelFields(parcel, flags)
        // serviceName follows the fields, matching the read order in createFromParcel.
        writeString(serviceName)
    }

    private fun parcelFields(parcel: Parcel, flags: Int) {
        parcel.writeInt(fields.size)
        fields.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
