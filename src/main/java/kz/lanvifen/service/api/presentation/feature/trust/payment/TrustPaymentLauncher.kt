/*
 * Lets a service id and an optional snackbar be written to an Android Parcel and rebuilt from it.
 * writeToParcel writes the id, then a 0 or 1 flag, then the snackbar's message and type name only
 * when the flag is 1. createFromParcel reads them back in that same order, so both sides must
 * change together.
 */
package kz.lanvifen.service.api.presentation.feature.trust.payment

import android.os.Parcel
import android.os.Parcelable
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType

class TrustPaymentLauncher(
    val serviceId: String,
    val snackbar: Snackbar? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(serviceId)
            // presence flag for the optional snackbar
            if (snackbar == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested write appends the message and type name right after the flag, in the
                // same parcel.
                snackbar.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrustPaymentLauncher> {
        /**
         * A flag of 0 yields null, and any other value reads a Snackbar. A null serviceId in the
         * parcel throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel): TrustPaymentLauncher {
            return TrustPaymentLauncher(
                serviceId = parcel.readString()!!,
                snackbar = if (parcel.readInt() == 0) null
                else Snackbar.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TrustPaymentLauncher?> {
            return arrayOfNulls(size)
        }
    }

    data class Snackbar(val message: String, val snackbarType: SnackbarType) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(message)
                writeString(snackbarType.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<Snackbar> {
            /**
             * The type is stored by its enum name, so valueOf throws IllegalArgumentException if
             * that name is no longer a SnackbarType constant.
             */
            override fun createFromParcel(parcel: Parcel): Snackbar {
                return Snackbar(
                    message = parcel.readString()!!,
                    snackbarType = parcel.readString()!!.let { SnackbarType.valueOf(it) }
                )
            }

            override fun newArray(size: Int): Array<Snackbar?> {
                return arrayOfNulls(size)
            }
        }
    }
}
