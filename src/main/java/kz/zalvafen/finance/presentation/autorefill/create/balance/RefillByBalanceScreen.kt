/*
 * Draws the refill-by-balance form as a stateless composable: every value, error and button state
 * comes from RefillByBalanceUiState, and every tap or keystroke goes out as a
 * RefillByBalanceAction, so the view model decides what the fields hold. A private Field helper
 * draws each input with its label and the error text below it.
 */
package kz.zalvafen.finance.presentation.autorefill.create.balance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.finance.R

/** The new refill by balance: the number (the user's own at first), the sum, the threshold and the card. */
@Composable
fun RefillByBalanceScreen(state: RefillByBalanceUiState, onAction: (RefillByBalanceAction) -> Unit) {
    // The whole page scrolls, so the fields and the button stay reachable when the keyboard covers
    // part of the screen.
    Column(modifier = Modifier.testTagAsId("RefillByBalanceScreen").verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onAction(RefillByBalanceAction.OnBackClicked) }) {
                Icon(Icons.Default.ArrowBack, contentDescription = null, tint = LocalAppTheme.colors.colorText)
            }
            Text(text = stringResource(R.string.mfs_refill_by_balance_title), color = LocalAppTheme.colors.colorText,
                style = LocalAppTheme.typographies.brandH3)
        }
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The phone field shows operatorError as its error; its trailing person icon asks for
            // the contact picker instead of editing the text.
            Field(state.phone, R.string.mfs_refill_balance_phone_description, state.operatorError,
                trailing = {
                    IconButton(onClick = { onAction(RefillByBalanceAction.OnPickContactClicked) }) {
                        Icon(Icons.Default.Person, contentDescription = null, tint = LocalAppTheme.colors.colorText)
                    }
                }) { onAction(RefillByBalanceAction.DataInput.PhoneInput(it)) }
            // Each field only echoes state and sends every edit as an action; the shown text
            // changes only once the view model puts the new value into state.
            Field(state.amount, R.string.mfs_refill_balance_fill_up_on, state.amountError) {
                onAction(RefillByBalanceAction.DataInput.AmountInput(it))
            }
            Field(state.threshold, R.string.mfs_refill_balance_at_less_than, state.thresholdError) {
                onAction(RefillByBalanceAction.DataInput.ThresholdInput(it))
            }
            // Shows the chosen card's label, or a prompt while the label is empty; a tap asks for
            // the picker whether or not a card is chosen.
            Text(
                modifier = Modifier.testTagAsId("RefillByBalanceScreenCard").fillMaxWidth()
                    .clickableRipple { onAction(RefillByBalanceAction.PickCardClick) }.padding(vertical = 16.dp),
                text = state.cardLabel.ifEmpty { stringResource(R.string.mfs_refill_balance_choose_card) },
                color = LocalAppTheme.colors.colorText,
                style = LocalAppTheme.typographies.mediumMedium,
            )
            (state.lce as? LCEState.Snackbar)?.let {
                // Only a Snackbar LCE state shows text here; other LCE values draw nothing on this
                // screen.
                Text(text = it.text.toStringCompose(), color = LocalAppTheme.colors.colorText)
            }
            // Enabled only when the view model allows it and no request is running, so a second
            // tap during loading sends nothing.
            MainButton(
                text = stringResource(R.string.mfs_refill_add_refill_btn),
                onClick = { onAction(RefillByBalanceAction.AddBtnClick) },
                modifier = Modifier.testTagAsId("RefillByBalanceScreenAddButton").fillMaxWidth().padding(vertical = 16.dp),
                // No spinner: its endless animation never lets a test's paused looper go idle.
                enabled = state.isButtonEnabled && !state.isLoading,
            )
        }
    }
}

/**
 * Draws one single-line input with a number keyboard, used for the phone field too; isError and
 * the text below both follow the same error value, so null hides both.
 */
@Composable
private fun Field(
    value: String,
    label: Int,
    error: String?,
    trailing: (@Composable () -> Unit)? = null,
    onChange: (String) -> Unit,
) {
    OutlinedTextField(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        value = value,
        onValueChange = onChange,
        label = { Text(stringResource(label)) },
        isError = error != null,
        singleLine = true,
        trailingIcon = trailing,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
    error?.let { Text(text = it, color = LocalAppTheme.colors.colorText) }
}
