/*
 * Packs a group of product characteristics into an Android Parcel by hand. writeToParcel writes
 * id, then name, then the list as a count, and each item writes itself through
 * ProductCharacteristicUiModel. Creator.createFromParcel reads the values back in exactly that
 * order, so any change to one side must be matched on the other.
 */
package kz.zalvafen.eshop.presentation.products.models

import android.os.Parcel
import android.os.Parcelable

data class ProductCharacteristicGroupUiModel(
    val id: Int?,
    val name: String?,
    val characteristicValues: List<ProductCharacteristicUiModel>?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductCharacteristicGroupUiModel> = Creator()
    }

    class Creator : Parcelable.Creator<ProductCharacteristicGroupUiModel> {

        override fun createFromParcel(parcel: Parcel) = ProductCharacteristicGroupUiModel(
            id = if(parcel.readInt() == 0) null else parcel.readInt(),
            name = parcel.readString(),
            characteristicValues = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<ProductCharacteristicUiModel>(count).apply {
                    // Each item is read from the same parcel at the current position, so it must
                    // consume exactly what its writeToParcel wrote, or every later field shifts.
                    for (i in 0 until count) this.add(ProductCharacteristicUiModel.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductCharacteristicGroupUiModel>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable fields are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)

        if(characteristicValues == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(characteristicValues.size)
            for(it in characteristicValues) it.writeToParcel(parcel, flags)
        }

    }

}
