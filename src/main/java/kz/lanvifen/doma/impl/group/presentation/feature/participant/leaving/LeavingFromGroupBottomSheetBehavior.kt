/*
 * Drives a confirmation bottom sheet for a participant leaving a group led by leadMsisdn. The
 * suspending primary action calls the repository and keeps the message it returns in this
 * instance. The success callback then logs analytics, posts that message back as a navigation
 * result and pops the sheet. The error callback logs the failure, posts an unsuccessful result and
 * pops. The cancel button only pops, and only leadMsisdn goes into the parcel, so the message is
 * lost when the sheet is restored.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.participant.leaving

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

class LeavingFromGroupBottomSheetBehavior(
    private val leadMsisdn: String
) : BottomSheetBehavior, KoinComponent {

    /**
     * Koin resolves these lazily on first access, so nothing is looked up until a button handler
     * runs, and neither object is part of the parcelled state.
     */
    private val groupRepository: GroupRepository by inject()
    private val domaAnalytics: DomaAnalytics by inject()

    /**
     * Set only by handlePrimaryButtonClicked and read by onPrimaryButtonClicked. It stays null
     * after a failed call or when this instance came from a parcel.
     */
    private var message: String? = null

    override val type: BottomSheetBehavior.Type
        get() = BottomSheetBehavior.Type.LeftSide

    override val title: ResourceText
        get() = ResourceText.Res(resId = R.string.doma_leaving_from_group_title)

    override val subtitle: ResourceText
        get() = ResourceText.Res(resId = R.string.doma_leaving_from_group_description)

    override val primaryButtonText: ResourceText
        get() = ResourceText.Res(resId = R.string.doma_exit)

    override val secondaryButtonText: ResourceText
        get() = ResourceText.Res(resId = R.string.doma_cancel)

    override suspend fun handlePrimaryButtonClicked() {
        message = groupRepository.leaveFromGroupByParticipant(leadMsisdn)
    }

    override fun handleErrorStateOnPrimaryButtonClicked(
        throwable: Throwable,
        navController: NavController
    ) {
        domaAnalytics.uponUnsuccessfulLeaveFromGroup()
        postNavigationResult(navController, UnsuccessfulInfoResult)
        navController.navigateUp()
    }

    override fun onPrimaryButtonClicked(navController: NavController) {
        domaAnalytics.uponSuccessfulLeaveFromGroup()
        // A null message becomes an empty string, so the posted result always carries non-null
        // text.
        postNavigationResult(navController, SuccessfulRefusalOfGroupResult(message ?: ""))
        navController.navigateUp()
    }

    override fun onSecondaryButtonClicked(navController: NavController) {
        navController.navigateUp()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leadMsisdn)
    }

    companion object CREATOR : Parcelable.Creator<LeavingFromGroupBottomSheetBehavior> {
        override fun createFromParcel(parcel: Parcel): LeavingFromGroupBottomSheetBehavior {
            // The non-null assertion holds because writeToParcel writes only the non-null
            // leadMsisdn.
            return LeavingFromGroupBottomSheetBehavior(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LeavingFromGroupBottomSheetBehavior?> {
            return arrayOfNulls(size)
        }
    }
}
