/*
 * Draws the card picker as one column: a header with a title and a close icon, one row per saved
 * card, then a fixed row for adding a new card. The screen holds no state of its own. Every tap
 * only sends a PickCardAction to onAction, and the caller decides what follows. The private
 * CardRow draws both the saved-card rows and the new-card row.
 */
package kz.zalvafen.finance.presentation.refill.balance.pick_card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.finance.R

/** The card picker: the saved cards, then the new card; the close icon leaves without a choice. */
@Composable
fun PickCardScreen(state: PickCardUiState, onAction: (PickCardAction) -> Unit) {
    // The test tag lets UI tests find this screen by id. The bottom padding keeps the last row off
    // the sheet's edge.
    Column(modifier = Modifier.testTagAsId("PickCardScreen").padding(bottom = 16.dp)) {
        // Only the start is padded, since the IconButton brings its own touch padding at the end.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(start = 16.dp)) {
            // The weight lets the title take the remaining width, which pins the close icon to the
            // end.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.mfs_refill_pick_card_title),
                color = LocalAppTheme.colors.colorText,
                style = LocalAppTheme.typographies.brandH3,
            )
            // Closing sends OnCloseIconClicked and carries no card.
            IconButton(onClick = { onAction(PickCardAction.OnCloseIconClicked) }) {
                // No content description is set, so screen readers get no label for this icon.
                Icon(Icons.Default.Close, contentDescription = null, tint = LocalAppTheme.colors.colorText)
            }
        }
        // Saved cards appear in the order of state.cards, each showing its mask. A tap sends that
        // card object back.
        state.cards.forEach { card ->
            CardRow(R.drawable.ic_mfs_creditcard_filled, card.cardMask) { onAction(PickCardAction.OnCardSelected(card)) }
        }
        // This row is drawn even when state.cards is empty, so there is always a way to add a
        // card.
        CardRow(R.drawable.ic_mfs_credit_card_new, stringResource(R.string.mfs_add_new_card)) { onAction(PickCardAction.OnNewCardSelected) }
    }
}

@Composable
private fun CardRow(icon: Int, title: String, onClick: () -> Unit) {
    // The clickable modifier comes before the padding, so the whole full-width row, padding
    // included, reacts to taps.
    Row(
        modifier = Modifier.fillMaxWidth().clickableRipple(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is a fixed 24 dp and marked decorative; the title beside it carries the
        // meaning.
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = title,
            color = LocalAppTheme.colors.colorText,
            style = LocalAppTheme.typographies.mediumMedium,
        )
    }
}
