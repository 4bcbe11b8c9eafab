/*
 * Holds gift-related response data parsed by Gson: six strings, a PopupShare, a give label, a list
 * of GiftDonorInfoTab and a GiftInfoDTO. The object can be written to and restored from an Android
 * Parcel. The Parcel constructor reads in the order writeToParcel writes: caption through
 * showHistory, popupShare, give, then the tab count and tabs, then info.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GiftDonorInfoResultDTO(
    @SerializedName("caption")
    val caption: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("msisdnRecipient")
    val msisdnRecipient: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("showHistory")
    val showHistory: String,
    @SerializedName("popupShare")
    val popupShare: PopupShare,
    @SerializedName("give")
    val give: String,
    @SerializedName("tabs")
    val tabs: List<GiftDonorInfoTab>,
    @SerializedName("info")
    val info: GiftInfoDTO
) : Parcelable {
    /**
     * The six strings come first; a null from any readString() throws at the !! instead of
     * producing a partly filled object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        PopupShare.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        mutableListOf<GiftDonorInfoTab>().apply {
            // The tab list is read as a count, then that many GiftDonorInfoTab entries; a count of
            // 0 yields an empty list.
            repeat(parcel.readInt()) {
                add(GiftDonorInfoTab.CREATOR.createFromParcel(parcel))
            }
        },
        GiftInfoDTO.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caption)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(msisdnRecipient)
        parcel.writeString(amount)
        parcel.writeString(showHistory)
        // Nested objects write inline into the same parcel, so PopupShare must read back exactly
        // what it writes here for give and the tabs that follow to line up.
        popupShare.writeToParcel(parcel, flags)
        parcel.writeString(give)
        parcel.writeInt(tabs.size)
        tabs.forEach {
            it.writeToParcel(parcel, flags)
        }
        // info is written last, matching the constructor, which reads GiftInfoDTO only after all
        // tabs.
        info.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftDonorInfoResultDTO> {
        override fun createFromParcel(parcel: Parcel): GiftDonorInfoResultDTO {
            return GiftDonorInfoResultDTO(parcel)
        }

        override fun newArray(size: Int): Array<GiftDonorInfoResultDTO?> {
            return arrayOfNulls(size)
        }
    }
}
