/*
 * Pairs a list of hint amounts with a method string, filled by Gson and passed between Android
 * components as a Parcelable. The list is flattened into the parcel through each hint's own
 * writeToParcel and read back through RefillBalanceHintDTO.CREATOR, so the layout here depends on
 * the hint's field order.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RefillBalanceSuggestionDTO(
    @SerializedName("suggestions")
    val suggestions: List<RefillBalanceHintDTO>,
    @SerializedName("replenishmentMethod")
    val replenishmentMethod: String
) : Parcelable{
    // Elements are stored as a count followed by each item, without per-item markers
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { RefillBalanceHintDTO.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
    ) {

    }

    /**
     * Writes the count first because the constructor uses it as the number of hints to read, so an
     * empty list writes 0 and reads back empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(suggestions.size)
        suggestions.forEach{
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(replenishmentMethod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefillBalanceSuggestionDTO> {
        override fun createFromParcel(parcel: Parcel): RefillBalanceSuggestionDTO {
            return RefillBalanceSuggestionDTO(parcel)
        }

        override fun newArray(size: Int): Array<RefillBalanceSuggestionDTO?> {
            return arrayOfNulls(size)
        }
    }
}
