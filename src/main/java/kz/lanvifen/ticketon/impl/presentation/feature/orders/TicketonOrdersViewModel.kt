/*
 * Keeps the orders tab's state in a ScreenController: load fetches page 1 of the active or past
 * orders, and openTickets fetches page 1 of one order's tickets, each writing back through
 * setState. The state is reset before each load starts, so Loading shows and any opened order
 * closes at once. Replies for a filter the user has already left are dropped by comparing the
 * active flag.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.orders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.ticketon.impl.domain.model.Order
import kz.lanvifen.ticketon.impl.domain.model.Ticket
import kz.lanvifen.ticketon.impl.domain.repository.TicketonRepository
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * active is the filter on screen; openedSaleId and tickets go together and describe the one
 * expanded order.
 */
internal data class TicketonOrdersUiState(
    val active: Boolean = true,
    val orders: List<Order> = emptyList(),
    val openedSaleId: String? = null,
    val tickets: List<Ticket> = emptyList(),
    val lceState: LCEState = LCEState.Loading,
)

internal sealed interface TicketonOrdersAction {
    /** The upcoming ([active]) or the past orders. */
    class OnFilterClicked(val active: Boolean) : TicketonOrdersAction
    class OnOrderClicked(val order: Order) : TicketonOrdersAction
    object OnBackClicked : TicketonOrdersAction
}

internal sealed interface TicketonOrdersEffect {
    object CloseScreen : TicketonOrdersEffect
}

/** The subscriber's orders (first page), upcoming or past; a tapped order shows its e-tickets. */
internal class TicketonOrdersViewModel(
    private val ticketonRepository: TicketonRepository,
) : ViewModel(),
    ScreenController<TicketonOrdersAction, TicketonOrdersUiState, TicketonOrdersEffect> by DefaultScreenController(TicketonOrdersUiState()) {

    init {
        load(active = true)
    }

    override fun action(action: TicketonOrdersAction) {
        when (action) {
            is TicketonOrdersAction.OnFilterClicked -> load(action.active)
            is TicketonOrdersAction.OnOrderClicked -> openTickets(action.order.saleId)
            TicketonOrdersAction.OnBackClicked -> viewModelScope.launchSafe { setEffect(TicketonOrdersEffect.CloseScreen) }
        }
    }

    private fun load(active: Boolean) {
        setState { copy(active = active, lceState = LCEState.Loading, openedSaleId = null, tickets = emptyList()) }
        // Comparing with this.active drops a stale reply, e.g. tap past then active: the past
        // reply arrives while active is true and leaves the state untouched.
        viewModelScope.launchSafe(onError = { setState { if (this.active == active) copy(lceState = LCEState.Error(it)) else this } }) {
            val orders = ticketonRepository.getOrders(active, page = 1)
            setState { if (this.active == active) copy(orders = orders, lceState = LCEState.Content) else this }
        }
    }

    private fun openTickets(saleId: String) {
        // The onError branch collapses the order rather than leaving another order's tickets
        // shown.
        viewModelScope.launchSafe(onError = { setState { copy(openedSaleId = null, tickets = emptyList()) } }) {
            val tickets = ticketonRepository.getTickets(saleId, page = 1)
            // openedSaleId is set together with the tickets, so an order expands only once its
            // tickets have arrived; tapping it again fetches them again.
            setState { copy(openedSaleId = saleId, tickets = tickets) }
        }
    }
}
