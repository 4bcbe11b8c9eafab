/*
 * Holds everything the IIN entry screen shows as one immutable snapshot: resource texts for the
 * title, description, hint, the four-part checkbox label and the button, plus the typed IIN, an
 * optional error and the checkbox flag.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation

import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * The defaults are empty texts and a checked box. A null iinInputError stands for no error, which
 * is how the view model clears it.
 */
internal data class IinValidationUiState(
    val title: ResourceText = ResourceText.String(String.empty),
    val description: ResourceText = ResourceText.String(String.empty),
    val iinInputValue: String = String.empty,
    val iinInputHint: ResourceText = ResourceText.String(String.empty),
    val iinInputError: ResourceText? = null,
    val checkBoxFirstPartText: ResourceText = ResourceText.String(String.empty),
    val checkBoxSecondPartText: ResourceText = ResourceText.String(String.empty),
    val checkBoxThirdPartText: ResourceText = ResourceText.String(String.empty),
    val checkBoxFourthPartText: ResourceText = ResourceText.String(String.empty),
    val isCheckBoxChecked: Boolean = true,
    val buttonText: ResourceText = ResourceText.String(String.empty)
)
