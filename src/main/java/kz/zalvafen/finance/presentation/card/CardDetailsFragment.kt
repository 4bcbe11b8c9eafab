/*
 * Loads one digital card for the card details page and renders its masked number, balance and
 * blocked flag in Compose. The view model fetches all cards from DigitalCardRepository and picks
 * the one whose cardId matches the launcher. It publishes a State of loading, content or error,
 * which the fragment collects and passes to CardDetailsScreen along with a balance formatter and
 * back and retry callbacks. Retry calls load again, which resets to loading before fetching.
 */
package kz.zalvafen.finance.presentation.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.LCEStateWidget
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.model.card.DigitalCard
import kz.zalvafen.finance.domain.repository.DigitalCardRepository
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.mfs.common.launcher.card.details.CardDetailsLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.math.BigDecimal

/** The digital card [CardDetailsLauncher.cardId] of the subscriber's cards, or the failure to load them. */
class CardDetailsViewModel(
    private val launcher: CardDetailsLauncher,
    private val digitalCardRepository: DigitalCardRepository,
) : ViewModel() {

    /**
     * card is set only together with Content; Loading and Error states carry null.
     */
    data class State(val lce: LCEState = LCEState.Loading, val card: DigitalCard? = null)

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    init {
        load()
    }

    fun load() {
        // Resets to Loading with no card, so a retry first shows progress and drops the previous
        // card.
        _state.value = State()
        // A failure reported to onError replaces the whole state with Error holding that
        // throwable, clearing any card.
        viewModelScope.launchSafe(onError = { _state.value = State(lce = LCEState.Error(it)) }) {
            // first throws NoSuchElementException when no card has the launcher's cardId, so a
            // missing card ends this block the same way a failed fetch does.
            val card = digitalCardRepository.getCards().first { it.cardId == launcher.cardId }
            _state.value = State(lce = LCEState.Content, card = card)
        }
    }
}

/**
 * The digital card's page (mfs_card_nav_graph, the hub header's card): its number, its balance and
 * whether it is blocked. The card's history and limits are not written: no call of the tree fetches
 * them.
 */
class CardDetailsFragment : Fragment() {

    /**
     * A getter, so every read parses the arguments again. The non-null assertion throws if no
     * launcher is stored under the key launcher.
     */
    private val launcher: CardDetailsLauncher
        get() = requireArguments().getParcelable("launcher")!!
    /**
     * The launcher reaches Koin only when the view model is first created; later reads reuse that
     * instance.
     */
    private val viewModel: CardDetailsViewModel by viewModel { parametersOf(launcher) }
    private val mfsThemeProvider: MfsThemeProvider by inject()
    private val decimalFormatter: DecimalFormatter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                mfsThemeProvider.ComposeTheme {
                    // collectAsState recomposes the screen with each new State the view model
                    // emits.
                    val state by viewModel.state.collectAsState()
                    CardDetailsScreen(state, ::balanceText, onBack = { findNavController().navigateUp() }, onRetry = viewModel::load)
                }
            }
        }

    /**
     * balance is a decimal string turned into BigDecimal, and BigDecimal throws
     * NumberFormatException on non-numeric text. For example, 1500.5 is formatted by
     * decimalFormatter and then placed into the balance string resource.
     */
    private fun balanceText(balance: String) = getString(R.string.mfs_main_page_balance, decimalFormatter.format(BigDecimal(balance)))
}

@Composable
private fun CardDetailsScreen(state: CardDetailsViewModel.State, balanceText: (String) -> String, onBack: () -> Unit, onRetry: () -> Unit) {
    // The toolbar sits outside LCEStateWidget, so back stays available during loading and error.
    Column(modifier = Modifier.testTagAsId("CardDetailsScreen")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.Default.ArrowBack, contentDescription = null, tint = LocalAppTheme.colors.colorText)
            }
            Text(text = stringResource(R.string.mfs_card), color = LocalAppTheme.colors.colorText, style = LocalAppTheme.typographies.brandH3)
        }
        LCEStateWidget(state = state.lce, onRetry = onRetry) {
            // card is null outside Content, so this body draws nothing in the other states.
            state.card?.let { card ->
                Column(modifier = Modifier.padding(16.dp)) {
                    // Only the last four characters of the mask are shown; for example, 1234 12**
                    // **** 5678 gives 5678.
                    Text(text = stringResource(R.string.mfs_main_page_card_mask, card.cardMask.takeLast(4)),
                        color = LocalAppTheme.colors.colorText, style = LocalAppTheme.typographies.mediumMedium)
                    Text(text = balanceText(card.balance), color = LocalAppTheme.colors.colorText, style = LocalAppTheme.typographies.brandH2)
                    // The blocked line appears only when isBlocked is true; otherwise nothing
                    // takes its place.
                    if (card.isBlocked) Text(text = stringResource(R.string.mfs_card_blocked), color = LocalAppTheme.colors.colorText)
                }
            }
        }
    }
}
