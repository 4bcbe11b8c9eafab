/*
 * Holds a user's profile for the UI and carries it across Android Parcels. writeToParcel writes
 * every field in one fixed order, and the Parcel constructor reads them back in exactly that
 * order. Booleans travel as 1 or 0. Nested objects and the multi-user list are written inline
 * through their own writeToParcel, and the list is preceded by its size.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

import android.os.Parcel
import android.os.Parcelable
import kz.evtedor.tele2.ui.authorized.main.data.models.UserTariffDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.CountryProfile
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.multiUser.model.UIMultiUserItem

data class UIProfile(
    val msisdn: String,
    val session: String,
    val name: String,
    val surname: String,
    val midlename: String,
    val phone: String,
    val individ: Boolean,
    val lang: Int,
    val zone: Int,
    val lastAmount: Int,
    val tariff: UserTariffDTO,
    val lastDate: String,
    val balance: Float,
    val flag: Boolean,
    val country: CountryProfile,
    val fee: Int,
    val nextFeeDate: String,
    val authEmail: String,
    val notificationEmail: String,
    val contactPhone: String,
    val multiUserItems: List<UIMultiUserItem>,
    val userInRoamingNow: Boolean,
    val subscriberId: String
) : Parcelable{
    /**
     * Each readString is forced non-null with !!, so a null string at any position throws
     * NullPointerException. Reordering any read here or in writeToParcel shifts every later field
     * out of place.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()!=0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        UserTariffDTO(parcel.readLong(), parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readInt()!=0,
        CountryProfile.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<UIMultiUserItem>().also { list->
            repeat(parcel.readInt()){
            // Each item reads its own fields from the shared parcel, so items come back in their
            // written order. A size of 2 reads two items, and a size of 0 yields an empty list.
            list.add(UIMultiUserItem.createFromParcel(parcel))
        } },
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(session)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(midlename)
        parcel.writeString(phone)
        // The reader maps any nonzero int to true and 0 to false.
        parcel.writeInt(if (individ) 1 else 0)
        parcel.writeInt(lang)
        parcel.writeInt(zone)
        parcel.writeInt(lastAmount)
        // This is written inline with no type header, so the constructor reads it back with
        // UserTariffDTO's fields (id, zone, title, reusable) at this same position.
        tariff.writeToParcel(parcel, flags)
        parcel.writeString(lastDate)
        parcel.writeFloat(balance)
        parcel.writeInt(if (flag) 1 else 0)
        // Written with no type header, so CountryProfile.createFromParcel must read it back at
        // this same position.
        country.writeToParcel(parcel, flags)
        parcel.writeInt(fee)
        parcel.writeString(nextFeeDate)
        parcel.writeString(authEmail)
        parcel.writeString(notificationEmail)
        parcel.writeString(contactPhone)
        // The size goes first so the reader knows how many items follow. An empty list writes only
        // 0.
        parcel.writeInt(multiUserItems.size)
        multiUserItems.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (userInRoamingNow) 1 else 0)
        parcel.writeString(subscriberId)
    }

    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when it rebuilds a UIProfile. newArray
     * returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<UIProfile> {
        override fun createFromParcel(parcel: Parcel): UIProfile {
            return UIProfile(parcel)
        }

        override fun newArray(size: Int): Array<UIProfile?> {
            return arrayOfNulls(size)
        }
    }
}
