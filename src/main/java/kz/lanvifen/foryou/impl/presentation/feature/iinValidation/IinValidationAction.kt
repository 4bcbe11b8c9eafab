/*
 * Events the screen reports through its onAction callback, which the fragment passes to the view
 * model's action method.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation

sealed interface IinValidationAction {
    class OnIinTextChange(val iin: String) : IinValidationAction
    class OnLinkClicked(val link: String) : IinValidationAction
    class OnCheckboxCheckedChange(val isChecked: Boolean) : IinValidationAction
    object OnMainButtonClicked : IinValidationAction
    object OnCloseClicked : IinValidationAction
}
