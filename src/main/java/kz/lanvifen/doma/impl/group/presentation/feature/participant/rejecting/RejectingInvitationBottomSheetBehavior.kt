/*
 * Drives a confirmation bottom sheet for a participant rejecting an invitation from the lead
 * identified by leadMsisdn. The suspending primary action asks the repository to cancel the
 * invitation and keeps nothing, so the action and its callbacks share no state. On success it logs
 * analytics, posts a refusal result with no message and pops the sheet. On error it logs the
 * failure, posts an unsuccessful result and pops. The stay button only pops, and only leadMsisdn
 * is written to the parcel.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.participant.rejecting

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

class RejectingInvitationBottomSheetBehavior(
    private val leadMsisdn: String
) : BottomSheetBehavior, KoinComponent {

    /**
     * Koin resolves these lazily on first access, so they are not created before a button handler
     * needs them and are rebuilt after the sheet is restored from a parcel.
     */
    private val groupRepository: GroupRepository by inject()
    private val domaAnalytics: DomaAnalytics by inject()

    override val type: BottomSheetBehavior.Type
        get() = BottomSheetBehavior.Type.LeftSide

    override val title: ResourceText
        get() = ResourceText.Res(resId = R.string.doma_rejecting_invitation_title)

    override val subtitle: ResourceText
        get() = ResourceText.Res(resId = R.string.doma_rejecting_invitation_description)

    override val primaryButtonText: ResourceText
        get() = ResourceText.Res(resId = R.string.doma_participant_reject)

    override val secondaryButtonText: ResourceText
        get() = ResourceText.Res(resId = R.string.doma_stay)

    override suspend fun handlePrimaryButtonClicked() {
        // Any value the repository call returns is dropped, unlike the leaving flow, which stores
        // it as the result message.
        groupRepository.cancelInvitationByParticipant(leadMsisdn)
    }

    override fun handleErrorStateOnPrimaryButtonClicked(
        throwable: Throwable,
        navController: NavController
    ) {
        domaAnalytics.uponUnsuccessfulRejectionOfInvitation()
        postNavigationResult(navController, UnsuccessfulInfoResult)
        navController.navigateUp()
    }

    override fun onPrimaryButtonClicked(navController: NavController) {
        domaAnalytics.uponSuccessfulRejectionOfInvitation()
        // Passes null as the message because nothing was kept from the repository call, whereas
        // the leaving flow passes its stored text or an empty string.
        postNavigationResult(navController, SuccessfulRefusalOfGroupResult(null))
        navController.navigateUp()
    }

    override fun onSecondaryButtonClicked(navController: NavController) {
        navController.navigateUp()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leadMsisdn)
    }

    companion object CREATOR : Parcelable.Creator<RejectingInvitationBottomSheetBehavior> {
        override fun createFromParcel(parcel: Parcel): RejectingInvitationBottomSheetBehavior {
            // Reads back the single string that writeToParcel wrote. The assertion holds because
            // that value is a non-null String.
            return RejectingInvitationBottomSheetBehavior(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RejectingInvitationBottomSheetBehavior?> {
            return arrayOfNulls(size)
        }
    }
}
