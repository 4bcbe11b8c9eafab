/*
 * Names the two button taps on the launcher bottom sheet, each passed to the view model.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation.launcherBottomSheet

internal sealed interface IinValidationBottomSheetAction {

    object OnAddIinClicked : IinValidationBottomSheetAction

    object OnAddLaterClicked : IinValidationBottomSheetAction
}
