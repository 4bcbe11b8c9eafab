/*
 * Holds what is needed to show one custom service, from texts and prices to buttons, resources and
 * bottom sheets, and moves it across an Android Parcel. writeToParcel writes the fields in
 * declaration order, and createFromParcel reads them in exactly that order. A Parcel stores no
 * field names, so one misplaced read shifts every later value. Nested models go through their own
 * writeToParcel and CREATOR, each preceded by an int presence flag, and lists add a size after the
 * flag.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcel
import android.os.Parcelable

data class CustomServiceItemUiModel(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val buttonSheet: ServiceBottomSheetUiModel?,
    val description: String?,
    val servicePrice: ServicePriceUiModel?,
    val serviceScrollInfo: ServiceScrollInfoUiModel?,
    val bannerUrl: String?,
    val showConditions: ShowConditionsUiModel?,
    val buttons: List<BottomSheetButtonsUiModel>?,
    val statusInfo: ServiceStatusInfoUiModel?,
    val notification: ServiceNotificationUiModel?,
    val resources: List<ServiceResourcesUiModel>?,
    val priceInfo: ServicePriceUiModel?,
    val bottomSheets: List<ServiceBottomSheetUiModel>?,
    val socialNetworkIconUrl: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomServiceItemUiModel> = object :
            Parcelable.Creator<CustomServiceItemUiModel> {
            // Each nullable object or list is read only when its flag int is nonzero. A 0 written
            // by writeToParcel yields null without touching any of the nested model's bytes.
            override fun createFromParcel(source: Parcel) = CustomServiceItemUiModel(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().takeIf { it != 0 }
                    ?.let { ServiceBottomSheetUiModel.CREATOR.createFromParcel(source) },
                source.readString(),
                source.readInt().takeIf { it != 0 }
                    ?.let { ServicePriceUiModel.CREATOR.createFromParcel(source) },
                source.readInt().takeIf { it != 0 }
                    ?.let { ServiceScrollInfoUiModel.CREATOR.createFromParcel(source) },
                source.readString(),
                source.readInt().takeIf { it != 0 }
                    ?.let { ShowConditionsUiModel.CREATOR.createFromParcel(source) },
                source.readInt().takeIf { it != 0 }?.let { source.readInt() }?.let { size ->
                    ArrayList<BottomSheetButtonsUiModel>(size).apply {
                        // The count read just before drives the loop. For buttons written as flag
                        // 1, size 2 and two records, the reader builds a two-item list. An empty
                        // list comes back as an empty list, not null, because its flag is still 1.
                        repeat(size) { add(BottomSheetButtonsUiModel.CREATOR.createFromParcel(source)) }
                    }
                },
                source.readInt().takeIf { it != 0 }
                    ?.let { ServiceStatusInfoUiModel.CREATOR.createFromParcel(source) },
                source.readInt().takeIf { it != 0 }
                    ?.let { ServiceNotificationUiModel.CREATOR.createFromParcel(source) },
                source.readInt().takeIf { it != 0 }?.let { source.readInt() }?.let { size ->
                    ArrayList<ServiceResourcesUiModel>(size).apply {
                        repeat(size) { add(ServiceResourcesUiModel.CREATOR.createFromParcel(source)) }
                    }
                },
                source.readInt().takeIf { it != 0 }
                    ?.let { ServicePriceUiModel.CREATOR.createFromParcel(source) },
                source.readInt().takeIf { it != 0 }?.let { source.readInt() }?.let { size ->
                    ArrayList<ServiceBottomSheetUiModel>(size).apply {
                        repeat(size) { add(ServiceBottomSheetUiModel.CREATOR.createFromParcel(source)) }
                    }
                },
                source.readString()
            )

            override fun newArray(size: Int): Array<CustomServiceItemUiModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    /**
     * Field order here is the layout that createFromParcel above depends on, so adding or
     * reordering a property needs the same change in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(subtitle)
        // Writes 1 when the sheet exists and 0 when it is null, before any of its data, so the
        // reader can tell whether to call the nested CREATOR.
        dest.writeInt(buttonSheet?.let { 1 } ?: 0)
        buttonSheet?.writeToParcel(dest, flags)
        dest.writeString(description)
        dest.writeInt(servicePrice?.let { 1 } ?: 0)
        servicePrice?.writeToParcel(dest, flags)
        dest.writeInt(serviceScrollInfo?.let { 1 } ?: 0)
        serviceScrollInfo?.writeToParcel(dest, flags)
        dest.writeString(bannerUrl)
        dest.writeInt(showConditions?.let { 1 } ?: 0)
        showConditions?.writeToParcel(dest, flags)
        // Lists are written as flag, then size, then each element, and a null list writes only the
        // 0 flag.
        dest.writeInt(buttons?.let { 1 } ?: 0)
        buttons?.let {
            dest.writeInt(it.size)
            it.forEach { b -> b.writeToParcel(dest, flags) }
        }
        dest.writeInt(statusInfo?.let { 1 } ?: 0)
        statusInfo?.writeToParcel(dest, flags)
        dest.writeInt(notification?.let { 1 } ?: 0)
        notification?.writeToParcel(dest, flags)
        dest.writeInt(resources?.let { 1 } ?: 0)
        resources?.let {
            dest.writeInt(it.size)
            it.forEach { r -> r.writeToParcel(dest, flags) }
        }
        dest.writeInt(priceInfo?.let { 1 } ?: 0)
        priceInfo?.writeToParcel(dest, flags)
        dest.writeInt(bottomSheets?.let { 1 } ?: 0)
        bottomSheets?.let {
            dest.writeInt(it.size)
            it.forEach { sh -> sh.writeToParcel(dest, flags) }
        }
        // This is the last field and matches the final readString in createFromParcel.
        dest.writeString(socialNetworkIconUrl)
    }
}
