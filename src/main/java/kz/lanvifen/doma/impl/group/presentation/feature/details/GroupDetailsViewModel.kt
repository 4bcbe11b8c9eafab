/*
 * Builds the group page's state from the repository's group details and routes the page's actions.
 * Loading is the only way back to the server. It stores the latest details, rebuilds the state for
 * a lead, a participant or no group, and may add a success snackbar. The first load uses the
 * launcher's message and a refresh uses none. Every result a sheet or form posts back reloads with
 * that result's message. Actions that read the stored details do nothing until a load has
 * succeeded. Effects are sent from coroutines in viewModelScope.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.details

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.doma.impl.R
import kz.lanvifen.doma.impl.common.presentation.navigation.TariffNavigationFlow
import kz.lanvifen.doma.impl.group.domain.model.GroupDetails
import kz.lanvifen.doma.impl.group.domain.model.Participant
import kz.lanvifen.doma.impl.group.domain.repository.GroupRepository
import kz.lanvifen.doma.impl.group.presentation.feature.admin.addition.RecipientAdditionLauncher
import kz.lanvifen.doma.impl.group.presentation.feature.admin.cancelling.CancellingInvitationBottomSheetBehavior
import kz.lanvifen.doma.impl.group.presentation.feature.admin.deleting.DeletingParticipantBottomSheetBehavior
import kz.lanvifen.doma.impl.group.presentation.feature.admin.disbanding.DisbandingGroupBottomSheetBehavior
import kz.lanvifen.doma.impl.group.presentation.feature.participant.leaving.LeavingFromGroupBottomSheetBehavior
import kz.lanvifen.doma.impl.group.presentation.feature.participant.rejecting.RejectingInvitationBottomSheetBehavior
import kz.lanvifen.doma.impl.router.addition.presentation.RouterAdditionLauncher
import kz.lanvifen.doma.impl.tariff.constructor.presentation.TariffConstructorLauncher
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * The home-internet group page. A lead sees the tariff's terms and the members (router, recipients
 * and invitations) and manages them through the sheets and forms; an invited or joined participant
 * accepts, refuses or leaves; a subscriber without a group is offered to connect one.
 */
internal class GroupDetailsViewModel(
    launcher: GroupDetailsLauncher?,
    private val groupRepository: GroupRepository,
) : ViewModel(),
    ScreenController<GroupDetailsAction, GroupDetailsUiState, GroupDetailsEffect> by DefaultScreenController(GroupDetailsUiState()) {

    /**
     * The latest details a load obtained, kept alongside the state because actions need fields the
     * ui state does not carry, such as the invite info.
     */
    private var details: GroupDetails? = null

    init {
        // Runs at construction, so the page starts loading before the first composition. A message
        // present only after creation is shown as a success snackbar.
        load(message = launcher?.message)
    }

    override fun action(action: GroupDetailsAction) {
        when (action) {
            GroupDetailsAction.OnRefresh -> {
                // The lead and participant branches of stateOf and the load's error path all set
                // isRefreshing back to false.
                setState { copy(isRefreshing = true) }
                load(message = null)
            }
            is GroupDetailsAction.OnTabSelected -> setState { copy(selectedTabName = action.tab.name) }
            GroupDetailsAction.OnConnectClick -> effect(GroupDetailsEffect.OpenRouterAddition(RouterAdditionLauncher(TariffNavigationFlow.CREATION)))
            // Opens the form only when the details carry invite info flagged as enabled. Otherwise
            // the click does nothing, and the invite info's cost is what the form shows.
            GroupDetailsAction.OnAddRecipientClick -> details?.inviteInfo?.takeIf { it.isEnable }?.let {
                effect(GroupDetailsEffect.OpenRecipientAddition(RecipientAdditionLauncher(it.cost)))
            }
            is GroupDetailsAction.OnParticipantClick -> effect(
                GroupDetailsEffect.ShowBottomSheet(
                    if (action.participant.status == Participant.Status.INVITED) CancellingInvitationBottomSheetBehavior(action.participant.msisdn)
                    else DeletingParticipantBottomSheetBehavior(action.participant.msisdn)
                )
            )
            // Needs the teams part of the details. The constructor starts in its changing flow
            // with the current router's number.
            GroupDetailsAction.OnChangeTariffClick -> details?.teams?.let {
                effect(GroupDetailsEffect.OpenTariffConstructor(TariffConstructorLauncher(TariffNavigationFlow.CHANGING, it.routerMsisdn)))
            }
            GroupDetailsAction.OnChangeRouterClick -> effect(GroupDetailsEffect.OpenRouterAddition(RouterAdditionLauncher(TariffNavigationFlow.CHANGING)))
            GroupDetailsAction.OnDisbandClick -> effect(GroupDetailsEffect.ShowBottomSheet(DisbandingGroupBottomSheetBehavior()))
            GroupDetailsAction.OnPrimaryButtonClick -> onPrimaryButtonClick()
            // The secondary button is shown only to an invited participant. It opens the sheet
            // that rejects the invitation and passes it the lead's number.
            GroupDetailsAction.OnSecondaryButtonClick -> details?.leadMsisdn?.let {
                effect(GroupDetailsEffect.ShowBottomSheet(RejectingInvitationBottomSheetBehavior(it)))
            }
            is GroupDetailsAction.OnNavigationResult -> onNavigationResult(action.result)
            GroupDetailsAction.OnBackClick -> effect(GroupDetailsEffect.CloseScreen)
        }
    }

    /** An invited participant joins the group; a joined one is asked whether to leave it. */
    private fun onPrimaryButtonClick() {
        // Without a lead number in the stored details the click is ignored, since both outcomes
        // need it.
        val leadMsisdn = details?.leadMsisdn ?: return
        // An invited participant accepts directly on this page. Any other status, including a null
        // one, gets the sheet that asks whether to leave.
        if (details?.participantStatus == Participant.Status.INVITED) {
            setState { copy(isPrimaryButtonLoading = true) }
            // On failure the button becomes usable again and the error's message shows, or the
            // default error text when it has none.
            viewModelScope.launchSafe(onError = {
                setState { copy(isPrimaryButtonLoading = false) }
                showSnackbar(it.message?.let(ResourceText::String) ?: ResourceText.Res(R.string.doma_error_default), SnackbarType.Error)
            }) {
                val message = groupRepository.acceptInvitation(leadMsisdn)
                setState { copy(isPrimaryButtonLoading = false) }
                // Reloading after acceptance rebuilds the participant's page from the new status
                // and shows the server's message as a success snackbar.
                load(message)
            }
        } else {
            effect(GroupDetailsEffect.ShowBottomSheet(LeavingFromGroupBottomSheetBehavior(leadMsisdn)))
        }
    }

    private fun onNavigationResult(result: Any) {
        // Only these three result types have an effect, and any other posted value is ignored.
        // Both success results reload with their message, and the failure result only shows the
        // default error.
        when (result) {
            is SuccessfulInfoResult -> load(result.message)
            is SuccessfulRefusalOfGroupResult -> load(result.message)
            UnsuccessfulInfoResult -> showSnackbar(ResourceText.Res(R.string.doma_error_default), SnackbarType.Error)
        }
    }

    private fun load(message: String?) {
        viewModelScope.launchSafe(onError = {
            setState { copy(isLoading = false, isRefreshing = false) }
            showSnackbar(it.message?.let(ResourceText::String) ?: ResourceText.Res(R.string.doma_error_default), SnackbarType.Error)
        }) {
            // The details are stored before the state is rebuilt, so actions fired after this
            // point read the same data the screen shows.
            val group = groupRepository.getGroupDetails()
            details = group
            setState { stateOf(group) }
            // Runs after the state is rebuilt so the new snackbar replaces any kept one. A null or
            // blank message adds no snackbar.
            if (!message.isNullOrBlank()) showSnackbar(ResourceText.String(message), SnackbarType.Success)
        }
    }

    /**
     * Chooses the page from the group's type and parts. A lead needs both terms and teams. A
     * participant needs terms, and its title and rule text fall back to the terms' name and rules
     * info. Any other case, including a lead missing teams, becomes a fresh default state that
     * keeps only the current snackbar.
     */
    private fun GroupDetailsUiState.stateOf(group: GroupDetails): GroupDetailsUiState {
        val terms = group.terms
        val teams = group.teams
        return when {
            // selectedTabName survives reloads and becomes TERMS only while it is still empty.
            group.type == GroupDetails.Type.LEAD && terms != null && teams != null -> copy(
                isLoading = false,
                isRefreshing = false,
                tabs = ImmutableList(GroupDetailsTab.entries),
                isTabsVisible = true,
                selectedTabName = selectedTabName.ifEmpty { GroupDetailsTab.TERMS.name },
                termsLeadPage = GroupDetailsUiState.TermsLeadPage(terms.status, terms.tariff, terms.rules.title, terms.rules.info),
                teamsLeadPage = GroupDetailsUiState.TeamsLeadPage(teams.freePlaces, teams.routerMsisdn, ImmutableList(teams.participants)),
                termsParticipantPage = null,
            )
            // An invited participant gets Accept and a reject button. Any other status gets Exit
            // and no secondary button, and a null status is stored as UNKNOWN.
            group.type == GroupDetails.Type.PARTICIPANT && terms != null -> {
                val invited = group.participantStatus == Participant.Status.INVITED
                copy(
                    isLoading = false,
                    isRefreshing = false,
                    tabs = ImmutableList(),
                    isTabsVisible = false,
                    termsLeadPage = null,
                    teamsLeadPage = null,
                    termsParticipantPage = GroupDetailsUiState.TermsParticipantPage(
                        title = group.title ?: terms.name,
                        resource = terms.resource,
                        tariff = terms.tariff,
                        rulesInfo = terms.info ?: terms.rules.info,
                        rulesDetail = terms.rulesDetail,
                        leadMsisdn = group.leadMsisdn.orEmpty(),
                        primaryButtonText = ResourceText.Res(if (invited) R.string.doma_accept else R.string.doma_exit),
                        secondaryButtonText = if (invited) ResourceText.Res(R.string.doma_participant_reject) else null,
                        status = group.participantStatus ?: Participant.Status.UNKNOWN,
                    ),
                )
            }
            else -> GroupDetailsUiState(isLoading = false, snackbarInfo = snackbarInfo)
        }
    }

    /**
     * Each call replaces any earlier snackbar, always with a close icon as its action.
     */
    private fun showSnackbar(text: ResourceText, type: SnackbarType) {
        setState {
            copy(snackbarInfo = GroupDetailsUiState.SnackbarInfo(text, GroupDetailsUiState.SnackbarInfo.Action.Icon(ResourceImage.Vector(Icons.Default.Close)), type))
        }
    }

    private fun effect(effect: GroupDetailsEffect) {
        // Each effect is sent from its own coroutine in viewModelScope, so it is not sent once
        // that scope is cancelled.
        viewModelScope.launchSafe { setEffect(effect) }
    }
}
