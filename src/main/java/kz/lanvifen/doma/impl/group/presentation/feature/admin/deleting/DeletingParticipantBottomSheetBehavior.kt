/*
 * Drives a confirmation bottom sheet that removes one group participant, picked by the msisdn
 * passed in. handlePrimaryButtonClicked calls the repository's deleteParticipant and stores the
 * returned message in a field. onPrimaryButtonClicked posts that message as a
 * SuccessfulInfoResult, and the error handler posts UnsuccessfulInfoResult instead. Every button
 * path ends with navigateUp. Only the msisdn is parcelled, so the message does not survive
 * re-creation from a parcel.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.admin.deleting

import android.os.Parcel
import android.os.Parcelable

import androidx.navigation.NavController

import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.lanvifen.doma.impl.R
import kz.lanvifen.doma.impl.group.domain.repository.GroupRepository
import kz.lanvifen.doma.impl.group.presentation.feature.details.SuccessfulInfoResult
import kz.lanvifen.doma.impl.group.presentation.feature.details.UnsuccessfulInfoResult
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.extension.postNavigationResult
import kz.zalvafen.core.ui.extension.toPhoneFormat

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeletingParticipantBottomSheetBehavior(
    private val participantMsisdn: String,
) : BottomSheetBehavior, KoinComponent {

    private val groupRepository: GroupRepository by inject()
    /**
     * Only handlePrimaryButtonClicked writes this and only onPrimaryButtonClicked reads it, so the
     * success path relies on the delete call having returned first. It stays null until then.
     */
    private var message: String? = null

    override val type: BottomSheetBehavior.Type get() = BottomSheetBehavior.Type.LeftSide
    /**
     * The formatted msisdn fills the title string's placeholder, so the sheet shows the number
     * about to be removed.
     */
    override val title: ResourceText
        get() = ResourceText.Res(
            R.string.doma_deleting_participant_title,
            participantMsisdn.toPhoneFormat(),
        )
    override val subtitle: ResourceText get() = ResourceText.Res(R.string.doma_deleting_participant_description)
    override val primaryButtonText: ResourceText get() = ResourceText.Res(R.string.doma_delete)
    override val secondaryButtonText: ResourceText get() = ResourceText.Res(R.string.doma_cancel)

    override suspend fun handlePrimaryButtonClicked() {
        message = groupRepository.deleteParticipant(participantMsisdn)
    }

    override fun handleErrorStateOnPrimaryButtonClicked(
        throwable: Throwable,
        navController: NavController,
    ) {
        navController.postNavigationResult(UnsuccessfulInfoResult)
        navController.navigateUp()
    }

    override fun onPrimaryButtonClicked(navController: NavController) {
        // If message is still null, orEmpty passes an empty string rather than null. The false
        // flag goes into SuccessfulInfoResult unchanged.
        navController.postNavigationResult(SuccessfulInfoResult(message.orEmpty(), false))
        navController.navigateUp()
    }

    override fun onSecondaryButtonClicked(navController: NavController) {
        navController.navigateUp()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The msisdn is the only value written, and createFromParcel reads it back from the same
        // position.
        parcel.writeString(participantMsisdn)
    }

    class Creator : Parcelable.Creator<DeletingParticipantBottomSheetBehavior> {
        /**
         * The !! throws if the parcel holds a null string here. writeToParcel never writes one,
         * because the msisdn is non-null.
         */
        override fun createFromParcel(parcel: Parcel) =
            DeletingParticipantBottomSheetBehavior(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<DeletingParticipantBottomSheetBehavior>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeletingParticipantBottomSheetBehavior> = Creator()
    }
}
