/*
 * Renders a form that collects an identification number and can require agreement to two linked
 * documents. Each user interaction is reported upward through onAction as an IinValidationAction.
 * The screen never changes its own state, so anything displayed changes only when the caller
 * passes a new IinValidationUiState. The agreement sentence is an annotated string whose two
 * underlined parts carry link targets, and a tap is mapped back to a target by its character
 * offset. The input is focused after the first composition, and the main button is usable only
 * while isCheckBoxChecked is true.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.lanvifen.core.ui.utils.ext.imePaddingConsumed
import kz.lanvifen.foryou.impl.R
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.checkbox.CheckboxWidget
import kz.zalvafen.core.ui.compose.widget.input.InputWidget
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * Tags that name the two annotated ranges in the agreement text. The click handler queries each
 * tag separately, so the two values must differ for a tap to resolve to a single link.
 */
private const val PROCESSING_TAG = "PROCESSING_TAG"
private const val TERMS_TAG = "TERMS_TAG"

@Composable
internal fun IinValidationScreen(uiState: IinValidationUiState, onAction: (IinValidationAction) -> Unit) {
    // The requester is remembered so the same instance survives recomposition. It is also the key
    // of the LaunchedEffect at the end, so focus is requested once rather than on every
    // recomposition.
    val focusRequester = remember { FocusRequester() }
    val agreementTextStyle = LocalAppTheme.typographies.smallRegular
    // Built during composition because stringResource is composable. Parts are joined with single
    // spaces and the postfix ends the sentence, so with every part empty, as in the preview, the
    // text is just three spaces.
    val annotatedAgreementText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = LocalAppTheme.colors.colorTextTertiary
            )
        ) {
            append(uiState.checkBoxFirstPartText.toStringCompose())
            append(" ")

            // The annotation's value is the link string resource, which later comes back as
            // it.item and is sent in OnLinkClicked. It covers only the text appended before the
            // matching pop(), which is the second part.
            pushStringAnnotation(PROCESSING_TAG, stringResource(R.string.foryou_iin_processing_link))
            withStyle(
                SpanStyle(
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(uiState.checkBoxSecondPartText.toStringCompose())
            }
            pop()

            append(" ")
            append(uiState.checkBoxThirdPartText.toStringCompose())

            append(" ")
            // The space appended above lies outside this annotation, so tapping the gap before the
            // fourth part opens no link.
            pushStringAnnotation(TERMS_TAG, stringResource(R.string.foryou_iin_conditions_link))
            withStyle(
                SpanStyle(
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(uiState.checkBoxFourthPartText.toStringCompose())
            }
            pop()

            // No separator is added, so the postfix attaches directly to the end of the underlined
            // fourth part.
            append(uiState.checkBoxPostFixText.toStringCompose())
        }
    }



    Column(
        modifier = Modifier
            .testTagAsId("IinValidationScreenContainer")
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .imePaddingConsumed(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarWidget(
            modifier = Modifier.testTagAsId("IinValidationScreenToolbar"),
            rightText = null,
            onRightTextClick = { onAction(IinValidationAction.OnCloseClicked) },
            rightIcon = null,
            onRightIconClick = null,
            fadingEdgeHeight = 0.dp
        )
        Text(
            text = uiState.title.toStringCompose(),
            modifier = Modifier
                .testTagAsId("IinValidationScreenTitle")
                .padding(horizontal = LocalAppTheme.spacing.paddingL, vertical = LocalAppTheme.spacing.paddingM),
            style = LocalAppTheme.typographies.brandH2
        )
        Text(
            text = uiState.description.toStringCompose(),
            modifier = Modifier
                .testTagAsId("IinValidationScreenDescription")
                .padding(
                    start = LocalAppTheme.spacing.paddingL,
                    end = LocalAppTheme.spacing.paddingL,
                    bottom = LocalAppTheme.spacing.paddingL
                ),
            style = LocalAppTheme.typographies.mediumRegular
        )
        // The field is controlled. It shows uiState.iinInputValue, and each edit is only reported
        // as OnIinTextChange, so typed text appears only after the caller writes it back into the
        // state. KeyboardType.Number chooses the keyboard but does not stop non-digit text from
        // arriving through the change callback.
        InputWidget(
            uiState.iinInputHint.toStringCompose(),
            uiState.iinInputValue,
            { onAction(IinValidationAction.OnIinTextChange(it)) },
            Modifier.testTagAsId("IinValidationScreenInputWidget").padding(horizontal = LocalAppTheme.spacing.paddingL),
            Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            errorText = uiState.iinInputError?.toStringCompose(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        Spacer(Modifier.weight(1f))
        // When this is false the agreement row is not composed, but the button below still follows
        // isCheckBoxChecked. The caller must therefore set that flag to true for the button to be
        // usable.
        if (uiState.isCheckBoxVisible) {
            Row(
                modifier = Modifier
                    .testTagAsId("IinValidationScreenAgreementLayout")
                    .padding(horizontal = LocalAppTheme.spacing.paddingL),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The checkbox is also controlled: toggles are only reported, and the tick shown
                // is always uiState.isCheckBoxChecked.
                CheckboxWidget(
                    modifier = Modifier.testTagAsId("IinValidationScreenCheckBox"),
                    checked = uiState.isCheckBoxChecked,
                    onCheckedChange = { onAction(IinValidationAction.OnCheckboxCheckedChange(it)) }
                )
                // onClick receives the offset of the tapped character, and each tag is queried
                // with a zero-width range at that offset. Because the two annotated ranges do not
                // overlap, a tap sends at most one OnLinkClicked. For example, with parts "A",
                // "B", "C" and "D" and an empty postfix, the text is "A B C D": offset 2 hits the
                // processing link, offset 6 hits the terms link, and offset 0 sends nothing.
                // Tapping the text never toggles the checkbox.
                ClickableText(
                    modifier = Modifier
                        .testTagAsId("IinValidationScreenAgreementText")
                        .padding(horizontal = LocalAppTheme.spacing.paddingM),
                    text = annotatedAgreementText,
                    style = agreementTextStyle,
                    onClick = { offSet ->
                        annotatedAgreementText.getStringAnnotations(PROCESSING_TAG, offSet, offSet)
                            .firstOrNull()?.let {
                                onAction(IinValidationAction.OnLinkClicked(it.item))
                            }
                        annotatedAgreementText.getStringAnnotations(TERMS_TAG, offSet, offSet)
                            .firstOrNull()?.let {
                                onAction(IinValidationAction.OnLinkClicked(it.item))
                            }
                    })
            }
        }
        // Enabled state depends only on the checkbox flag; the entered number is not inspected
        // here, and a click is just reported as OnMainButtonClicked.
        MainButton(
            text = uiState.buttonText.toStringCompose(),
            modifier = Modifier
                .testTagAsId("IinValidationScreenButton")
                .padding(
                    start = LocalAppTheme.spacing.paddingL,
                    top = LocalAppTheme.spacing.marginL,
                    end = LocalAppTheme.spacing.marginL,
                    bottom = LocalAppTheme.spacing.marginS
                ),
            onClick = { onAction(IinValidationAction.OnMainButtonClicked) },
            enabled = uiState.isCheckBoxChecked
        )
    }
    // The effect runs after the composition is applied, when the requester is already attached to
    // the input through its modifier. Keying it on the remembered requester keeps it from running
    // again on recomposition.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }
}

/**
 * The preview hides the agreement row and leaves isCheckBoxChecked false, so the main button
 * renders disabled.
 */
@Preview
@Composable
private fun IinValidationScreenPreview() {
    Tele2Theme {
        IinValidationScreen(
            IinValidationUiState(
                isCheckBoxVisible = false,
                isCheckBoxChecked = false,
                buttonText = ResourceText.String("Продолжить"),
                description = ResourceText.String("Для пользования сервисом Tele2 Go, нам необходимо узнать ваш ИИН. Это значит, что мы получаем ваши данные. Будьте уверены, ваши данные сохраняются в надежных системах и используются в соответствии с политикой конфиденциальности"),
                checkBoxSecondPartText = ResourceText.String(""),
                checkBoxFirstPartText = ResourceText.String(""),
                checkBoxThirdPartText = ResourceText.String(""),
                checkBoxFourthPartText = ResourceText.String(""),
                checkBoxPostFixText = ResourceText.String(""),
                iinInputHint = ResourceText.String("Ваш ИИН"),
                iinInputValue = "123456789",
                title = ResourceText.String("Заполните данные для активации тарифа"),
                iinInputError = null
            ), {})
    }
}
