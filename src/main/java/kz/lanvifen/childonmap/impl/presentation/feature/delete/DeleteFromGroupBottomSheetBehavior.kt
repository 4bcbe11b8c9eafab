/*
 * Defines a bottom sheet behavior for removing a child from a group. It sits on the left side, and
 * its title, subtitle and button texts come from string resources. Its primary action removes
 * childMsisdn through the injected ChildOnMapRepository, and its buttons navigate through the
 * NavController they are given. It is Parcelable by hand, and only childMsisdn is written.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.delete

import android.os.Parcel
import android.os.Parcelable

import androidx.navigation.NavController

import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.lanvifen.childonmap.impl.R
import kz.lanvifen.childonmap.impl.domain.repository.ChildOnMapRepository
import kz.lanvifen.childonmap.impl.presentation.navigation.ChildOnMapNavigation
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class DeleteFromGroupBottomSheetBehavior(
    private val childMsisdn: String
) : BottomSheetBehavior, KoinComponent {

    /**
     * Koin's inject is lazy, so a copy rebuilt from a Parcel looks up its own repository on first
     * use instead of carrying one in the Parcel.
     */
    private val childOnMapRepository by inject<ChildOnMapRepository>()

    override val type: BottomSheetBehavior.Type
        get() = BottomSheetBehavior.Type.LeftSide

    override val title: ResourceText
        get() = ResourceText.Res(R.string.com_36)

    override val subtitle: ResourceText
        get() = ResourceText.Res(R.string.com_34)

    override val primaryButtonText: ResourceText
        get() = ResourceText.Res(R.string.com_37)

    override val secondaryButtonText: ResourceText
        get() = ResourceText.Res(R.string.com_35)

    /**
     * Suspending part of the primary action: asks the repository to remove childMsisdn, and any
     * failure propagates to the caller.
     */
    override suspend fun handlePrimaryButtonClicked() {
        childOnMapRepository.remove(childMsisdn)
    }

    /**
     * Navigation part of the primary action: goes to the welcome destination through
     * ChildOnMapNavigation instead of popping back.
     */
    override fun onPrimaryButtonClicked(navController: NavController) {
        ChildOnMapNavigation(navController).openWelcome()
    }

    /**
     * Secondary action only pops back to the previous destination.
     */
    override fun onSecondaryButtonClicked(navController: NavController) {
        navController.navigateUp()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(childMsisdn)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeleteFromGroupBottomSheetBehavior> {
            override fun createFromParcel(parcel: Parcel): DeleteFromGroupBottomSheetBehavior {
                // writeToParcel writes exactly one string, so exactly one is read here, and !!
                // turns a null read into an exception.
                return DeleteFromGroupBottomSheetBehavior(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DeleteFromGroupBottomSheetBehavior?> {
                return arrayOfNulls(size)
            }
        }
    }
}
