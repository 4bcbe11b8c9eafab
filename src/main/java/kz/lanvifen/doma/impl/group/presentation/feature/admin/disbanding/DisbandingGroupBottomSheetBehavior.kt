/*
 * Drives a confirmation bottom sheet that disbands the current group. Unlike the participant
 * sheet, it takes no constructor argument to choose a target. handlePrimaryButtonClicked calls
 * disbandGroup and stores the returned message. onPrimaryButtonClicked logs the success analytics
 * event, then posts that message as a SuccessfulRefusalOfGroupResult. On failure the error handler
 * logs the failure event and posts UnsuccessfulInfoResult. Both primary outcomes end with
 * navigateUp. The secondary button only closes the sheet and touches neither the repository nor
 * analytics.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.admin.disbanding

import android.os.Parcel
import android.os.Parcelable

import androidx.navigation.NavController

import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.lanvifen.doma.impl.R
import kz.lanvifen.doma.impl.common.analytics.DomaAnalytics
import kz.lanvifen.doma.impl.group.domain.repository.GroupRepository
import kz.lanvifen.doma.impl.group.presentation.feature.details.SuccessfulRefusalOfGroupResult
import kz.lanvifen.doma.impl.group.presentation.feature.details.UnsuccessfulInfoResult
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.extension.postNavigationResult

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DisbandingGroupBottomSheetBehavior : BottomSheetBehavior, KoinComponent {

    private val groupRepository: GroupRepository by inject()
    private val domaAnalytics: DomaAnalytics by inject()
    /**
     * Stays null until disbandGroup returns. It is not parcelled, so an instance rebuilt by
     * Creator starts with it null.
     */
    private var message: String? = null

    override val type: BottomSheetBehavior.Type get() = BottomSheetBehavior.Type.LeftSide
    override val title: ResourceText get() = ResourceText.Res(R.string.doma_disbanding_group_title)
    override val subtitle: ResourceText get() = ResourceText.Res(R.string.doma_disbanding_group_description)
    override val primaryButtonText: ResourceText get() = ResourceText.Res(R.string.doma_disband)
    override val secondaryButtonText: ResourceText get() = ResourceText.Res(R.string.doma_stay)

    override fun handleErrorStateOnPrimaryButtonClicked(
        throwable: Throwable,
        navController: NavController,
    ) {
        // The failure event is logged before the result is posted and the sheet is popped.
        domaAnalytics.uponUnsuccessfulDisbandingGroup()
        navController.postNavigationResult(UnsuccessfulInfoResult)
        navController.navigateUp()
    }

    override suspend fun handlePrimaryButtonClicked() {
        message = groupRepository.disbandGroup()
    }

    override fun onPrimaryButtonClicked(navController: NavController) {
        domaAnalytics.uponSuccessfulDisbandingGroup()
        // A null message reaches the result as an empty string through orEmpty.
        navController.postNavigationResult(SuccessfulRefusalOfGroupResult(message.orEmpty()))
        navController.navigateUp()
    }

    override fun onSecondaryButtonClicked(navController: NavController) {
        navController.navigateUp()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker value only; the sheet has no state to save
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<DisbandingGroupBottomSheetBehavior> {
        override fun createFromParcel(parcel: Parcel): DisbandingGroupBottomSheetBehavior {
            // This consumes the marker int written by writeToParcel, so reads stay aligned with
            // writes. The value itself is discarded.
            parcel.readInt()
            // A fresh instance is returned. Its repository and analytics are injected lazily by
            // Koin on first access, and its message starts out null.
            return DisbandingGroupBottomSheetBehavior()
        }

        override fun newArray(size: Int) = arrayOfNulls<DisbandingGroupBottomSheetBehavior>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisbandingGroupBottomSheetBehavior> = Creator()
    }
}
