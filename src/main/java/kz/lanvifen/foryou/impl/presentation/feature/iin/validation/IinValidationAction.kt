/*
 * Events the IIN validation screen raises and hands to the view model's action handler, carrying
 * the typed text, checkbox state or tapped link.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation

internal sealed interface IinValidationAction {
    class OnIinTextChange(val iin: String) : IinValidationAction
    class OnCheckboxCheckedChange(val isChecked: Boolean) : IinValidationAction
    object OnMainButtonClicked : IinValidationAction
    object OnCloseClicked : IinValidationAction
    class OnLinkClicked(val link: String) : IinValidationAction
}
