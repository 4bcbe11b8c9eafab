/*
 * Shows a one-time-code entry as a single BasicTextField whose decoration draws one box per
 * expected digit. OtpTextField holds no state of its own: the caller keeps otpText and passes it
 * back in after each change reported through onOtpTextChange. Each OtpCharWidget takes its
 * character by index from that same string and colors its underline by error, filled or empty
 * state.
 */
package kz.lanvifen.core.ui.compose.widget

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.divider.DividerWidget
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
fun OtpTextField(
    otpText: String,
    otpCount: Int,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    onOtpTextChange: (value: String, otpInputFilled: Boolean) -> Unit
) {
    // The value is rebuilt from otpText on every recomposition, with the cursor after the last
    // character, so the caret always sits at the end; for "12" the selection is TextRange(2).
    BasicTextField(
        value = TextFieldValue(
            text = otpText,
            selection = TextRange(otpText.length)
        ),
        onValueChange = {
            // Input longer than the code is ignored; the second argument reports a complete code
            if (it.text.length <= otpCount) {
                // With otpCount 4, "123" reports false and "1234" reports true; "12345" fails the
                // check, so the caller is not called and the shown text stays "1234".
                onOtpTextChange.invoke(it.text, it.text.length == otpCount)
            }
        },
        modifier = modifier
            .padding(horizontal = LocalAppTheme.spacing.paddingL)
            .fillMaxWidth(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Send
        ),
        decorationBox = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(
                    space = 8.dp,
                    alignment = Alignment.CenterHorizontally
                )
            ) {
                // Boxes are counted from otpCount rather than the text length, so empty slots
                // still show; the inner text field given to decorationBox is never invoked, so
                // only these boxes display the input.
                repeat(otpCount) { index ->
                    OtpCharWidget(
                        index = index,
                        text = otpText,
                        isError = isError
                    )
                }
            }
        }
    )
}

@Composable
private fun OtpCharWidget(
    index: Int,
    text: String,
    isError: Boolean
) {
    val char = when {
        // Slots past the end of the text get an empty string; with text "12", index 3 shows
        // nothing.
        index >= text.length -> ""
        else -> text[index].toString()
    }

    // Error wins over filled and filled wins over empty; animateColorAsState fades between these
    // colors when the state changes.
    val borderColor by animateColorAsState(
        targetValue = when {
            isError -> LocalAppTheme.colors.colorBorderNegative
            char.isNotEmpty() -> LocalAppTheme.colors.colorBorderBrand
            else -> LocalAppTheme.colors.colorBorderSecondary
        },
        label = String.empty
    )

    // The box is a fixed 48 by 52 dp; the weighted text takes whatever height is left above the 2
    // dp spacer and the 2 dp divider.
    Column(
        modifier = Modifier
            .testTagAsId("otpCharWidgetBox")
            .size(48.dp, 52.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .testTagAsId("otpCharWidgetChar")
                .weight(1f),
            text = char,
            color = LocalAppTheme.colors.colorText,
            style = LocalAppTheme.typographies.brandH2,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(2.dp))

        DividerWidget(
            modifier = Modifier
                .testTagAsId("otpCharWidgetDivider")
                .fillMaxWidth(),
            color = borderColor,
            height = 2.dp
        )
    }
}
