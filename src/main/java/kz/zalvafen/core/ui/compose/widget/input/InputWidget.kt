/*
 * Wraps a Material OutlinedTextField in a column, with an optional error text below it. Colours,
 * text styles and padding all come from the app theme. The error flag and the error text both come
 * from errorText, so the border, label colour and message change together.
 */
package kz.zalvafen.core.ui.compose.widget.input

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * A controlled one-line text field: it shows [value] and hands each edit to [onValueChange].
 * [hint] labels it; a non-null [errorText] marks the field and shows the text under it.
 * [modifier] places the whole widget, [textFieldModifier] the field alone (focus, width).
 */
@Composable
fun InputWidget(
    hint: String,
    value: String,
    onValueChange: (String) -> Unit,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    errorText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    Column(modifier = modifier) {
        // testTagAsId and fillMaxWidth follow textFieldModifier, so the field fills the column's
        // width by default; a width set in textFieldModifier comes first and still bounds it.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = textFieldModifier
                .testTagAsId("inputWidgetTextField")
                .fillMaxWidth(),
            label = { Text(text = hint, style = LocalAppTheme.typographies.smallRegular) },
            isError = errorText != null,
            singleLine = true,
            keyboardOptions = keyboardOptions,
            textStyle = LocalAppTheme.typographies.mediumRegular,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = LocalAppTheme.colors.colorText,
                focusedBorderColor = LocalAppTheme.colors.colorBorderBrand,
                unfocusedBorderColor = LocalAppTheme.colors.colorBorder,
                errorBorderColor = LocalAppTheme.colors.colorBorderNegative,
                focusedLabelColor = LocalAppTheme.colors.colorTextSecondary,
                unfocusedLabelColor = LocalAppTheme.colors.colorTextTertiary,
                errorLabelColor = LocalAppTheme.colors.colorTextNegative,
            ),
        )
        // An empty but non-null errorText still marks the field as an error and adds an empty text
        // with its top padding.
        errorText?.let {
            Text(
                modifier = Modifier
                    .testTagAsId("inputWidgetErrorText")
                    .padding(top = LocalAppTheme.spacing.paddingXS),
                text = it,
                color = LocalAppTheme.colors.colorTextNegative,
                style = LocalAppTheme.typographies.xSmallRegular,
            )
        }
    }
}
