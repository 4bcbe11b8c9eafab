/*
 * Loads the user's group, turns it into page state and routes taps. init calls getData, which sets
 * Loading, fetches the group and replaces the whole state with one row per member. On failure it
 * sets Error instead, and OnRefresh reruns it. Row taps choose a screen by status: a joined child
 * opens its member page by msisdn, a pending invitation opens the form by id, and an adult opens
 * nothing. Each effect is sent from viewModelScope for the fragment to handle.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.childonmap.impl.domain.model.ChildStatus
import kz.lanvifen.childonmap.impl.domain.repository.ChildOnMapRepository
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * The group page: the members I invited (a tap on a child opens its map, on a pending invitation its
 * form), the invitation waiting for me (accepted with an SMS code), or an invitation to start a group.
 */
internal class WelcomeViewModel(
    private val childOnMapRepository: ChildOnMapRepository
) : ViewModel(), ScreenController<WelcomeAction, WelcomeUiState, WelcomeEffect> by DefaultScreenController(WelcomeUiState()) {

    init {
        getData()
    }

    override fun action(action: WelcomeAction) {
        when (action) {
            // The invite button opens the form with null, where a pending row passes its own id.
            WelcomeAction.OnInviteClicked -> effect(WelcomeEffect.OpenFormScreen(null))
            is WelcomeAction.OnInvitedClicked -> when (action.invited.status) {
                WelcomeUiState.Invited.Status.Child -> effect(WelcomeEffect.OpenMapScreen(action.invited.msisdn))
                WelcomeUiState.Invited.Status.InviteSend -> effect(WelcomeEffect.OpenFormScreen(action.invited.id))
                // Adult rows lead nowhere.
                WelcomeUiState.Invited.Status.Adult -> Unit
            }
            WelcomeAction.OnAcceptInvitationClicked -> effect(WelcomeEffect.OpenSmsScreen)
            WelcomeAction.OnBackClicked -> effect(WelcomeEffect.CloseScreen)
            WelcomeAction.OnRefresh -> getData()
        }
    }

    private fun getData() {
        // Copies the current state, so rows stay in memory. WelcomeScreen still draws only the
        // toolbar while Loading.
        setState(uiState.value.copy(state = LCEState.Loading))
        viewModelScope.launchSafe(onError = { setState(uiState.value.copy(state = LCEState.Error(it))) }) {
            val group = childOnMapRepository.getGroup()
            // Domain statuses map one-to-one onto the row status. Because when is used as a value
            // here, it must cover every ChildStatus.
            val invited = group.children.map { child ->
                WelcomeUiState.Invited(
                    id = child.id,
                    name = child.fullName,
                    status = when (child.status) {
                        ChildStatus.InviteSend -> WelcomeUiState.Invited.Status.InviteSend
                        ChildStatus.Child -> WelcomeUiState.Invited.Status.Child
                        ChildStatus.Adult -> WelcomeUiState.Invited.Status.Adult
                    },
                    msisdn = child.childMsisdn
                )
            }
            // Builds a fresh WelcomeUiState rather than copying, so any field not set here returns
            // to its default.
            setState(
                WelcomeUiState(
                    isParent = group.isParent,
                    invited = ImmutableList(invited),
                    invitedNumber = group.invitedNumber,
                    isTextVisible = true,
                    // A user with an invitation waiting accepts it first; anyone else may invite.
                    isInviteButtonVisible = group.invitedNumber == null,
                    state = LCEState.Content,
                    offerId = group.offerId
                )
            )
        }
    }

    private fun effect(effect: WelcomeEffect) {
        viewModelScope.launchSafe { setEffect(effect) }
    }
}
