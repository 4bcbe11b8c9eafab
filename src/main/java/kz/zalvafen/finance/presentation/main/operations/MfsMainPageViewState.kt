/*
 * Main page UI states: either the fetched section items to show, or a navigation target ready to
 * be followed.
 */
package kz.zalvafen.finance.presentation.main.operations

import kz.zalvafen.finance.presentation.common.DelegateAdapterItem
import kz.zalvafen.finance.presentation.navigation.main.operations.MainPageNavigation

sealed class MfsMainPageViewState {
    data class ServicesFetched(val list: List<DelegateAdapterItem>) : MfsMainPageViewState()
    data class NextDestinationReady(val navigation: MainPageNavigation) : MfsMainPageViewState()
}
