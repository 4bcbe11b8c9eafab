/*
 * Actions from the attempts bottom sheet: close it, or open target actions with an isInfo flag.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attemptsBottomSheet

interface BottomSheetAction {
    object OnCloseBottomSheetDialog : BottomSheetAction
    class OnOpenTargetActionsClicked(val isInfo: Boolean) : BottomSheetAction
}
