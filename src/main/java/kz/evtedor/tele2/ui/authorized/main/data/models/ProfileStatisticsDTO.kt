/*
 * Groups four nested DTOs that Gson decodes from JSON keys, and lets the whole bundle travel
 * through an Android Parcel. The parcel constructor and writeToParcel must handle the parts in the
 * same order: accumulators, discounts, prepaids, then currentTariff.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileStatisticsDTO(

    @SerializedName("accumulators")
    val accumulators: AccumulatorsDTO,

    @SerializedName("discounts")
    val discounts: DiscountsDTO,

    @SerializedName("prepaids")
    val prepaids: PrepaidsDTO,

    @SerializedName("currentTariff")
    val currentTariff: UserCountryDTO

): Parcelable {
    // Nested DTOs are written inline, without class info, and read back through their own creators
    constructor(parcel: Parcel) : this(
        AccumulatorsDTO.CREATOR.createFromParcel(parcel),
        DiscountsDTO.CREATOR.createFromParcel(parcel),
        PrepaidsDTO.CREATOR.createFromParcel(parcel),
        UserCountryDTO.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Writes each part in the order the parcel constructor reads them; if two lines were swapped,
     * the reader would decode one part's bytes as another part.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        accumulators.writeToParcel(parcel, flags)
        discounts.writeToParcel(parcel, flags)
        prepaids.writeToParcel(parcel, flags)
        currentTariff.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator that Android uses to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProfileStatisticsDTO> {
        override fun createFromParcel(parcel: Parcel): ProfileStatisticsDTO {
            return ProfileStatisticsDTO(parcel)
        }

        override fun newArray(size: Int): Array<ProfileStatisticsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
