/*
 * Draws the refill by tariff tab from RefillByTariffUiState alone and reports every tap through
 * onAction; the only state it holds is the scroll position. The view model decides what each tap
 * leads to. This screen only shows the title, the tariff's lines, the chosen card, any snackbar
 * text and the add button.
 */
package kz.zalvafen.finance.presentation.autorefill.create.tariff

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.model.refill.TariffUi

/** The new refill by tariff: the balance, the tariff's lines, the card and the button. */
@Composable
fun RefillByTariffScreen(state: RefillByTariffUiState, onAction: (RefillByTariffAction) -> Unit) {
    // The whole column scrolls, so a long list of tariff lines pushes the card row and the button
    // further down.
    Column(modifier = Modifier.testTagAsId("RefillByTariffScreen").verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        Text(text = state.title.toStringCompose(), color = LocalAppTheme.colors.colorText, style = LocalAppTheme.typographies.brandH3,
            modifier = Modifier.padding(top = 16.dp))
        Text(text = stringResource(R.string.mfs_refill_by_tariff_info_title), color = LocalAppTheme.colors.colorText,
            modifier = Modifier.padding(vertical = 8.dp))
        // Only TariffItem entries are drawn, and any other kind in tariffItems is skipped. Each
        // line puts the title and subtitle on the left, taking the spare width, and the fee on the
        // right.
        state.tariffItems.filterIsInstance<TariffUi.TariffItem>().forEach { item ->
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = item.title, color = LocalAppTheme.colors.colorText, style = LocalAppTheme.typographies.mediumMedium)
                    Text(text = item.subTitle, color = LocalAppTheme.colors.colorText)
                }
                Text(text = item.fee, color = LocalAppTheme.colors.colorText, style = LocalAppTheme.typographies.mediumMedium)
            }
        }
        // An empty cardLabel means no card is chosen yet, so the prompt string shows instead; a
        // tap sends PickCardClick either way.
        Text(
            modifier = Modifier.testTagAsId("RefillByTariffScreenCard").fillMaxWidth()
                .clickableRipple { onAction(RefillByTariffAction.PickCardClick) }.padding(vertical = 16.dp),
            text = state.cardLabel.ifEmpty { stringResource(R.string.mfs_refill_balance_choose_card) },
            color = LocalAppTheme.colors.colorText,
            style = LocalAppTheme.typographies.mediumMedium,
        )
        (state.lceState as? LCEState.Snackbar)?.let {
            // Only a Snackbar state shows its text here, between the card row and the button;
            // other LCE states add nothing to this screen.
            Text(text = it.text.toStringCompose(), color = LocalAppTheme.colors.colorText)
        }
        // Enabled only when the state allows it and no request is running, so a second OnBtnClick
        // cannot be sent in the middle of a request.
        MainButton(
            text = stringResource(R.string.mfs_refill_add_refill_btn),
            onClick = { onAction(RefillByTariffAction.OnBtnClick) },
            modifier = Modifier.testTagAsId("RefillByTariffScreenAddButton").fillMaxWidth().padding(vertical = 16.dp),
            // No spinner: its endless animation never lets a test's paused looper go idle.
            enabled = state.isButtonEnabled && !state.isLoading,
        )
    }
}
