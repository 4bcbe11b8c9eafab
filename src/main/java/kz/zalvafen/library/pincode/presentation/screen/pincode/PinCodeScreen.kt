/*
 * Draws either a result page or the PIN pad for a PinCodeUiState. The typed code lives only in
 * remembered local state. Each key press appends a digit, and at four digits the code is sent to
 * the view model and cleared. The view model's error flag turns the dots red until the next digit
 * press reports OnErrorHandled. Every user event goes out through onAction.
 */
package kz.zalvafen.library.pincode.presentation.screen.pincode

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.compose.widget.state.result.ResultState
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.library.pincode.R
import kz.zalvafen.library.pincode.presentation.model.PinCodeType

/**
 * This one value sets both the number of dots drawn and the length at which a code is submitted.
 */
private const val PIN_LENGTH = 4

/**
 * The PIN pad: the step's instruction, four dots (red after a wrong code until the next key), the
 * attempts message, the digits, the biometric key when the user chose it, and delete. A full code
 * goes to the view model; a result state replaces the pad.
 */
@Composable
internal fun PinCodeScreen(state: PinCodeUiState, onAction: (PinCodeAction) -> Unit) {
    val screen = state.screenState
    // A result state replaces the whole pad, and its OK button asks to close. The code remembered
    // below is not composed then, so it starts empty if the pad shows again.
    if (screen is ScreenState.ResultState) {
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            ResultState(type = screen.type, title = stringResource(screen.title), text = stringResource(screen.description))
            MainButton(
                text = stringResource(android.R.string.ok),
                onClick = { onAction(PinCodeAction.OnCloseClick) },
                modifier = Modifier.testTagAsId("pinCodeClose").padding(LocalAppTheme.spacing.paddingL),
            )
        }
        return
    }
    // Plain remember keeps the code across recompositions but not across recreation of the
    // fragment's view.
    var code by remember { mutableStateOf("") }
    // The error is cleared before the digit is added. For example, pressing 1, 2, 3 and 4 builds
    // "1234"; the fourth press sends OnPinCodeEntered("1234") and resets code to "".
    fun press(digit: Char) {
        if (state.isError) onAction(PinCodeAction.OnErrorHandled)
        code += digit
        if (code.length == PIN_LENGTH) {
            onAction(PinCodeAction.OnPinCodeEntered(code))
            code = ""
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(LocalAppTheme.spacing.paddingL),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(LocalAppTheme.spacing.paddingL),
    ) {
        Text(text = stringResource(state.type.instruction()), modifier = Modifier.testTagAsId("pinCodeInstruction"))
        Row(horizontalArrangement = Arrangement.spacedBy(LocalAppTheme.spacing.paddingM)) {
            repeat(PIN_LENGTH) { index ->
                val color = when {
                    // An error turns all four dots red whatever has been typed.
                    state.isError -> LocalAppTheme.colors.red6
                    // Dots are filled up to the code's length, so "12" darkens the first two.
                    index < code.length -> LocalAppTheme.colors.gray13
                    else -> LocalAppTheme.colors.gray4
                }
                Box(modifier = Modifier.size(14.dp).background(color, CircleShape))
            }
        }
        (state.lceState as? LCEState.Snackbar)?.let {
            // Only a Snackbar LCE state shows its text here; other states show no message.
            Text(text = it.text.toStringCompose(), color = LocalAppTheme.colors.red6, modifier = Modifier.testTagAsId("pinCodeMessage"))
        }
        listOf("123", "456", "789").forEach { row ->
            Row(modifier = Modifier.fillMaxWidth()) { row.forEach { Key(it.toString()) { press(it) } } }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            // The blank key keeps the bottom row at three equal columns when biometrics are off.
            if (state.useBiometricAuth) Key(stringResource(R.string.pin_code_biometric_auth)) { onAction(PinCodeAction.OnBiometricClick) }
            else Key("") {}
            Key("0") { press('0') }
            // Delete is a no-op on an empty code. It does not report OnErrorHandled, so red dots
            // stay until a digit is pressed.
            Key("⌫") { code = code.dropLast(1) }
        }
    }
}

@Composable
private fun androidx.compose.foundation.layout.RowScope.Key(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier.weight(1f).padding(LocalAppTheme.spacing.paddingS).testTagAsId("pinKey$text").clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, style = LocalAppTheme.typographies.brandH2)
    }
}

/**
 * Because this is an exhaustive when over the enum, a new PinCodeType will not compile until it is
 * given a text here.
 */
private fun PinCodeType.instruction(): Int = when (this) {
    PinCodeType.CREATE -> R.string.access_code_create_text
    PinCodeType.CONFIRM, PinCodeType.CHANGE_PIN_CONFIRM_PIN -> R.string.access_code_confirm_text
    PinCodeType.AUTH, PinCodeType.FINGER_PRINT -> R.string.access_code_auth_text
    PinCodeType.ACCESS_ACTION -> R.string.access_code_action_text
    PinCodeType.CHANGE_PIN_CURRENT_PIN -> R.string.access_code_change_current_code
    PinCodeType.CHANGE_PIN_NEW_PIN -> R.string.access_code_change_new_code
}
