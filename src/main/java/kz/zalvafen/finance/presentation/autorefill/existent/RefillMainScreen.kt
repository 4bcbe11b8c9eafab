/*
 * Draws the auto-refill page from RefillMainUiState and turns every tap into a RefillMainAction
 * for onEvent; the only state it keeps is the scroll position. The toolbar always shows. Below it,
 * LCEStateWidget takes the placeholder for loading, a retry, and the content. The content lists
 * the refills, the add button, the saved cards, the new-card row and, for a Snackbar state, its
 * text. Refill rows and card rows each route their own taps, and only saved cards and periodic
 * refills get a delete icon.
 */
package kz.zalvafen.finance.presentation.autorefill.existent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.LCEStateWidget
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.model.refill.RefillType
import kz.zalvafen.finance.presentation.model.refill.CardUi

/** The auto-refill page: the refills (a periodic one with its delete icon), the saved cards and the new-card row. */
@Composable
fun RefillMainScreen(state: RefillMainUiState, onEvent: (RefillMainAction) -> Unit) {
    Column(modifier = Modifier.testTagAsId("RefillMainScreen")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Back only reports OnBackClicked; the view model chooses where to go.
            IconButton(onClick = { onEvent(RefillMainAction.OnBackClicked) }) {
                Icon(Icons.Default.ArrowBack, contentDescription = null, tint = LocalAppTheme.colors.colorText)
            }
            Text(
                text = stringResource(R.string.mfs_refill_toolbar),
                color = LocalAppTheme.colors.colorText,
                style = LocalAppTheme.typographies.brandH3,
            )
        }
        // A retry sends OnRefreshPageClicked, and ScreenShimmer is the placeholder while loading.
        LCEStateWidget(
            state = state.lce,
            loadingContent = { ScreenShimmer() },
            onRetry = { onEvent(RefillMainAction.OnRefreshPageClicked) },
        ) {
            // Only the content column scrolls; the toolbar stays fixed above it.
            Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                // The rows follow the order of refillItems.
                state.refillItems.forEach { item -> RefillRow(item, onEvent) }
                // Off while appBarAdditionalActionEnabled is on, which the state sets while a
                // request runs, so a second add cannot start in the meantime.
                MainButton(
                    text = stringResource(R.string.mfs_refill_add_refill_btn),
                    onClick = { onEvent(RefillMainAction.OnAddRefillBtnClicked) },
                    modifier = Modifier.testTagAsId("RefillMainScreenAddRefillButton").fillMaxWidth().padding(vertical = 12.dp),
                    enabled = !state.appBarAdditionalActionEnabled,
                )
                state.cards.forEach { card -> CardRow(card, onEvent) }
                // Always shown after the saved cards, even when there are none.
                NewCardRow { onEvent(RefillMainAction.OnAddNewCardClicked) }
                (state.lce as? LCEState.Snackbar)?.let {
                    // The text shows only when lce is a Snackbar, at the end of the list.
                    Text(
                        modifier = Modifier.testTagAsId("RefillMainScreenError").padding(vertical = 12.dp),
                        text = it.text.toStringCompose(),
                        color = LocalAppTheme.colors.colorText,
                    )
                }
            }
        }
    }
}

@Composable
private fun RefillRow(item: RefillMainUiState.RefillItem, onEvent: (RefillMainAction) -> Unit) {
    // A tap on the row sends OnRefillClicked with this item.
    Row(
        modifier = Modifier.fillMaxWidth().clickableRipple { onEvent(RefillMainAction.OnRefillClicked(item)) }.padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = item.title.toStringCompose(), color = LocalAppTheme.colors.colorText, style = LocalAppTheme.typographies.mediumMedium)
            Text(text = item.refillInfo.toStringCompose(), color = LocalAppTheme.colors.colorText)
        }
        Text(text = item.amount.toStringCompose(), color = LocalAppTheme.colors.colorText, style = LocalAppTheme.typographies.mediumMedium)
        // Only a periodic refill is deleted from here; the others are deleted on their edit pages.
        if (item.type == RefillType.BY_PERIOD) {
            // Sends the delete action with the same item that the row itself opens.
            IconButton(onClick = { onEvent(RefillMainAction.OnRefillDeleteIconClicked(item)) }) {
                Icon(Icons.Default.Delete, contentDescription = null, tint = LocalAppTheme.colors.colorText)
            }
        }
    }
}

/**
 * Card rows have no tap of their own; only the delete icon acts, and it sends this card.
 */
@Composable
private fun CardRow(card: CardUi, onEvent: (RefillMainAction) -> Unit) {
    Row(
        modifier = Modifier.testTagAsId("RefillMainScreenCardItemRow").fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(modifier = Modifier.weight(1f), text = card.cardMask, color = LocalAppTheme.colors.colorText)
        IconButton(onClick = { onEvent(RefillMainAction.OnCardDeleteClicked(card)) }) {
            Icon(Icons.Default.Delete, contentDescription = null, tint = LocalAppTheme.colors.colorText)
        }
    }
}

@Composable
private fun NewCardRow(onClick: () -> Unit) {
    // The background comes before clickableRipple and the padding comes after it, so the fill, the
    // ripple and the tap area all cover the padded row.
    Row(
        modifier = Modifier
            .testTagAsId("RefillMainScreenNewCardItemRow")
            .fillMaxWidth()
            .background(LocalAppTheme.colors.colorFill)
            .clickableRipple(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No content description is given; the text beside the icon names the row.
        Image(painter = painterResource(id = R.drawable.ic_mfs_credit_card_new), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.mfs_new_card),
            color = LocalAppTheme.colors.colorText,
            style = LocalAppTheme.typographies.mediumMedium,
        )
    }
}

/**
 * A fixed placeholder of three filled 48dp bars that does not animate.
 */
@Composable
private fun ScreenShimmer() {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        repeat(3) { Row(modifier = Modifier.fillMaxWidth().height(48.dp).background(LocalAppTheme.colors.colorFill)) {} }
    }
}
