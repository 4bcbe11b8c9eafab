/*
 * Drives a bottom sheet that asks the user to confirm cancelling the invitation sent to one phone
 * number. Pressing the primary button first runs the suspend handlePrimaryButtonClicked, which
 * asks the repository to cancel the invitation and keeps the returned message. On success,
 * onPrimaryButtonClicked posts that message as a SuccessfulInfoResult and closes the sheet. On
 * failure, an UnsuccessfulInfoResult is posted instead. The message field is the only state
 * linking these steps, and it is skipped by parcelling, so it lives only in this instance.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.admin.cancelling

import androidx.navigation.NavController

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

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

@Parcelize
class CancellingInvitationBottomSheetBehavior(
    private val invitedMsisdn: String
) : BottomSheetBehavior, KoinComponent {

    /**
     * Репозитории/сервисы
     */
    @IgnoredOnParcel
    private val groupRepository: GroupRepository by inject()

    /**
     * Данные, получаемые в [handlePrimaryButtonClicked] и используемые в [onPrimaryButtonClicked]
     */
    @IgnoredOnParcel
    private var message: String? = null

    /**
     * UI
     */
    override val type: BottomSheetBehavior.Type
        get() = BottomSheetBehavior.Type.LeftSide

    override val title: ResourceText
        get() = ResourceText.Res(R.string.doma_cancelling_invitation_title)

    override val subtitle: ResourceText
        get() = ResourceText.Res(R.string.doma_cancelling_invitation_description, invitedMsisdn.toPhoneFormat())

    override val primaryButtonText: ResourceText
        get() = ResourceText.Res(R.string.doma_group_cancel_invitation)

    override val secondaryButtonText: ResourceText
        get() = ResourceText.Res(R.string.doma_stay)

    /**
     * Нажатие на кнопку [primaryButtonText]
     */
    override suspend fun handlePrimaryButtonClicked() {
        // The repository's answer is kept for the later success callback. If the call throws, this
        // assignment never happens and message keeps its previous value.
        message = groupRepository.cancelInvitationByAdmin(invitedMsisdn = invitedMsisdn)
    }

    override fun onPrimaryButtonClicked(
        navController: NavController
    ) {
        // orEmpty turns a null message into an empty string, so the result always carries a
        // non-null text. The second argument is passed by position as false.
        navController.postNavigationResult(
            result = SuccessfulInfoResult(
                message = message.orEmpty(),
                false
            )
        )
        // The result is posted before the sheet is closed, and both steps happen on the same
        // controller.
        navController.navigateUp()
    }

    /**
     * Ошибка на нажатие кнопки [primaryButtonText]
     */
    override fun handleErrorStateOnPrimaryButtonClicked(
        throwable: Throwable,
        navController: NavController
    ) {
        // The failure path exits the same way as success but posts a fixed failure result. The
        // throwable is not inspected here.
        navController.postNavigationResult(result = UnsuccessfulInfoResult)
        navController.navigateUp()
    }

    /**
     * Нажатие на кнопку [secondaryButtonText]
     */
    override fun onSecondaryButtonClicked(
        navController: NavController
    ) {
        // The secondary button only closes the sheet. It makes no repository call and posts no
        // result.
        navController.navigateUp()
    }
}
