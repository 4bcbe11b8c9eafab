/*
 * The two taps the launcher sheet reports to its view model.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation.launcher

internal sealed interface IinValidationBottomSheetAction {
    object OnAddIinClicked : IinValidationBottomSheetAction
    object OnAddLaterClicked : IinValidationBottomSheetAction
}
