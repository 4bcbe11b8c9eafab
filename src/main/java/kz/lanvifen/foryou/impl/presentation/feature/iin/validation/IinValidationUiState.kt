/*
 * Holds what an IIN input form displays as one immutable value: title, description, the typed IIN
 * with its hint and optional error, a checkbox label in four parts plus a postfix, and the button
 * text.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation

import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * Being a data class, a change goes through copy() and leaves other fields intact. Here
 * iinInputError defaults to null, and both checkbox flags default to true.
 */
data class IinValidationUiState(
    val title: ResourceText = ResourceText.String(String.empty),
    val description: ResourceText = ResourceText.String(String.empty),
    val iinInputValue: String = String.empty,
    val iinInputHint: ResourceText = ResourceText.String(String.empty),
    val iinInputError: ResourceText? = null,
    val checkBoxFirstPartText: ResourceText = ResourceText.String(String.empty),
    val checkBoxSecondPartText: ResourceText = ResourceText.String(String.empty),
    val checkBoxThirdPartText: ResourceText = ResourceText.String(String.empty),
    val checkBoxFourthPartText: ResourceText = ResourceText.String(String.empty),
    val isCheckBoxVisible: Boolean = true,
    val checkBoxPostFixText: ResourceText = ResourceText.String(String.empty),
    val isCheckBoxChecked: Boolean = true,
    val buttonText: ResourceText = ResourceText.String(String.empty)
)
