/*
 * Wraps one CustomServiceItemUiModel for Parcel transport; writing delegates straight to the
 * wrapped item and reading rebuilds it with that item's CREATOR, so no header or null marker is
 * stored.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcel
import android.os.Parcelable

data class CustomServiceUiModel(
    val data: CustomServiceItemUiModel
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this object by the name CREATOR when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CustomServiceUiModel> {
        override fun createFromParcel(parcel: Parcel): CustomServiceUiModel {
            return CustomServiceUiModel(CustomServiceItemUiModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CustomServiceUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
