/*
 * Draws the orders tab from TicketonOrdersViewModel's state: two filter buttons, then the orders,
 * with the tickets of the one opened order under it. Taps become TicketonOrdersAction values, and
 * the only effect, CloseScreen, is handled in Content by navigating up. Everything sits in one
 * scrolling Column rather than a lazy list, so each loaded order and ticket is composed at once.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.orders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.ticketon.impl.R
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.extension.clickableRipple
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The tickets section's orders tab: the subscriber's orders and, under a tapped one, its e-tickets. */
class TicketonOrdersFragment : Tele2ComposeFragment() {

    private val viewModel: TicketonOrdersViewModel by viewModel()

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest {
                when (it) {
                    TicketonOrdersEffect.CloseScreen -> findNavController().navigateUp()
                }
            }
        }

        TicketonOrdersScreen(state, viewModel::action)
    }
}

@Composable
internal fun TicketonOrdersScreen(uiState: TicketonOrdersUiState, onAction: (TicketonOrdersAction) -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ToolbarWidget(title = stringResource(R.string.ticketon_tab_orders), onNavigationClick = { onAction(TicketonOrdersAction.OnBackClicked) })
        Row(Modifier.padding(16.dp)) {
            // true asks for the active orders and the next button's false for the past ones; the
            // view model reloads and closes any opened order.
            OutlinedButton(onClick = { onAction(TicketonOrdersAction.OnFilterClicked(true)) }) { Text(stringResource(R.string.ticketon_orders_active)) }
            OutlinedButton(onClick = { onAction(TicketonOrdersAction.OnFilterClicked(false)) }) { Text(stringResource(R.string.ticketon_orders_past)) }
        }
        when (val state = uiState.lceState) {
            LCEState.Content -> {
                // An empty list shows only this text, because the forEach below then draws
                // nothing.
                if (uiState.orders.isEmpty()) Text(stringResource(R.string.ticketon_orders_empty), Modifier.padding(16.dp))
                uiState.orders.forEach { order ->
                    Column(Modifier.fillMaxWidth().clickableRipple { onAction(TicketonOrdersAction.OnOrderClicked(order)) }.padding(16.dp)) {
                        Text(order.action)
                        Text(order.place)
                        Text(order.formattedShowDate)
                        // toPlainString avoids exponent notation, e.g. 5E+3 prints as 5000 and,
                        // with KZT, reads "5000 ₸"; UNKNOWN adds an empty symbol.
                        Text("${order.cost.amount.toPlainString()} ${order.cost.currency.symbol}")
                    }
                    // openedSaleId names at most one order, so the shared tickets list is drawn
                    // under that order alone; after a filter change it is null and nothing is
                    // expanded.
                    if (order.saleId == uiState.openedSaleId) {
                        uiState.tickets.forEach { ticket ->
                            Column(Modifier.padding(start = 32.dp, bottom = 8.dp)) {
                                // The row and number fill the format arguments of
                                // R.string.ticketon_ticket.
                                Text(stringResource(R.string.ticketon_ticket, ticket.row, ticket.number))
                                Text(ticket.code)
                            }
                        }
                    }
                }
            }
            is LCEState.Error -> Text(state.throwable.message.orEmpty(), Modifier.padding(16.dp))
            else -> Unit
        }
    }
}
