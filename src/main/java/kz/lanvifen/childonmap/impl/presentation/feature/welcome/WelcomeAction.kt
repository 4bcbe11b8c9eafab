package kz.lanvifen.childonmap.impl.presentation.feature.welcome

/** What the user does on the group page. */
internal sealed interface WelcomeAction {
    object OnInviteClicked : WelcomeAction
    class OnInvitedClicked(val invited: WelcomeUiState.Invited) : WelcomeAction
    object OnAcceptInvitationClicked : WelcomeAction
    object OnBackClicked : WelcomeAction
    object OnRefresh : WelcomeAction
}
