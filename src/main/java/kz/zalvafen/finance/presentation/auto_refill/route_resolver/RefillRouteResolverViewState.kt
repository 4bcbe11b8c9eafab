/*
 * Sealed view-state hierarchy whose single case carries the fetched refill UI items.
 */
package kz.zalvafen.finance.presentation.auto_refill.route_resolver

import kz.zalvafen.finance.presentation.model.refill.RefillUi

sealed class RefillRouteResolverViewState {
    data class OnDataFetched(val refills: List<RefillUi>) : RefillRouteResolverViewState()
}
