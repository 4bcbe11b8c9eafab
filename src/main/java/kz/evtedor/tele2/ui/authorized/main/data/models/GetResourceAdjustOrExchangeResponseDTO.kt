/*
 * Holds a response with three strings plus lists of resource entries and tariff features, mapped
 * from JSON by Gson through the @SerializedName keys. It also travels through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle fields in the same order, and CREATOR is
 * how Android rebuilds the object.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.TariffFeatureDTO

data class GetResourceAdjustOrExchangeResponseDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("youHaveReachedTheResourceLimit")
    val youHaveReachedTheResourceLimit: String,
    @SerializedName("resources")
    val resources: List<ResourcesAdjustOrExchangeDataDTO>,
    @SerializedName("features")
    val features: List<TariffFeatureDTO>
) : Parcelable {
    /**
     * Reads fields back in the exact order writeToParcel wrote them; readString()!! throws if the
     * parcel holds a null where a string field is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<ResourcesAdjustOrExchangeDataDTO>().apply {
            // Each list is stored as an Int count followed by that many entries, so a count of 2
            // runs createFromParcel twice; each nested creator must consume exactly what its
            // writeToParcel wrote, or later fields are read from the wrong place.
            repeat(parcel.readInt()) {
                add(ResourcesAdjustOrExchangeDataDTO.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<TariffFeatureDTO>().apply {
            repeat(parcel.readInt()) {
                add(TariffFeatureDTO.CREATOR.createFromParcel(parcel))
            }
        }
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(youHaveReachedTheResourceLimit)

        // The size goes before the elements because the constructor reads the count first to know
        // how many entries follow.
        parcel.writeInt(resources.size)
        resources.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(features.size)
        features.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetResourceAdjustOrExchangeResponseDTO> {
        override fun createFromParcel(parcel: Parcel): GetResourceAdjustOrExchangeResponseDTO {
            return GetResourceAdjustOrExchangeResponseDTO(parcel)
        }

        override fun newArray(size: Int): Array<GetResourceAdjustOrExchangeResponseDTO?> {
            return arrayOfNulls(size)
        }
    }
}
