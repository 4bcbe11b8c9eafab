/*
 * Lists the inputs the group page's view model reacts to. The screen sends the clicks and tab
 * changes, and the fragment sends OnNavigationResult for results that sheets and forms post back.
 * Each entry maps to one branch of the view model's action handler.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.details

import kz.lanvifen.doma.impl.group.domain.model.Participant

sealed interface GroupDetailsAction {
    object OnRefresh : GroupDetailsAction
    class OnTabSelected(val tab: GroupDetailsTab) : GroupDetailsAction
    object OnConnectClick : GroupDetailsAction
    object OnAddRecipientClick : GroupDetailsAction
    class OnParticipantClick(val participant: Participant) : GroupDetailsAction
    object OnChangeTariffClick : GroupDetailsAction
    object OnChangeRouterClick : GroupDetailsAction
    object OnDisbandClick : GroupDetailsAction
    object OnPrimaryButtonClick : GroupDetailsAction
    object OnSecondaryButtonClick : GroupDetailsAction
    /** A result a sheet or form posted back to this page. */
    class OnNavigationResult(val result: Any) : GroupDetailsAction
    object OnBackClick : GroupDetailsAction
}
