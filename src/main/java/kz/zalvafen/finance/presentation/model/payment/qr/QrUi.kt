/*
 * Carries a QR payment's display data between Android components by flattening it into a Parcel
 * and rebuilding it. Each QR field is its own Parcelable type that the outer object writes and
 * reads inline. The write and read methods must handle values in the same order. Enum values
 * travel as their constant names and are restored with valueOf.
 */
package kz.zalvafen.finance.presentation.model.payment.qr

import android.os.Parcel
import android.os.Parcelable
import kz.zalvafen.finance.domain.model.payment.qr.MemberType
import kz.zalvafen.finance.domain.model.payment.qr.QrType

data class QrUi(
    var memberType: MemberType,
    val paymentId: Int,
    val timeToPayInMillis: Long,
    val title: String,
    val subTitle: String,
    val type: QrType,
    val fields: List<QrFieldUi>,
) : Parcelable {

    // Value of the "merchant" field, or an empty string when there is none
    val merchantName: String
        get() = fields.firstOrNull { it.code == "merchant" }?.value ?: ""

    /**
     * The write order here is the exact order that createFromParcel reads back, so any change must
     * be made on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberType.name)
        parcel.writeInt(paymentId)
        parcel.writeLong(timeToPayInMillis)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(type.name)
        // The size prefix tells the reader how many field records follow. For example, two fields
        // write 2 followed by two code/title/value/zones records.
        parcel.writeInt(fields.size)
        fields.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    data class QrFieldUi(
        val code: String,
        val title: String,
        val value: String,
        val zones: List<String>,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(title)
            parcel.writeString(value)
            // This is read back with createStringArrayList, so the zones come back as a new list.
            parcel.writeStringList(zones)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<QrFieldUi> {
            override fun createFromParcel(parcel: Parcel): QrFieldUi {
                return QrFieldUi(
                    code = parcel.readString()!!,
                    title = parcel.readString()!!,
                    value = parcel.readString()!!,
                    zones = parcel.createStringArrayList()!!,
                )
            }

            override fun newArray(size: Int): Array<QrFieldUi?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<QrUi> {
        override fun createFromParcel(parcel: Parcel): QrUi {
            return QrUi(
                memberType = MemberType.valueOf(parcel.readString()!!),
                paymentId = parcel.readInt(),
                timeToPayInMillis = parcel.readLong(),
                title = parcel.readString()!!,
                subTitle = parcel.readString()!!,
                type = QrType.valueOf(parcel.readString()!!),
                fields = mutableListOf<QrFieldUi>().apply {
                    // This reads the count prefix and then decodes that many fields in sequence
                    // from the current parcel position.
                    repeat(parcel.readInt()) { add(QrFieldUi.createFromParcel(parcel)) }
                },
            )
        }

        override fun newArray(size: Int): Array<QrUi?> {
            return arrayOfNulls(size)
        }
    }
}
