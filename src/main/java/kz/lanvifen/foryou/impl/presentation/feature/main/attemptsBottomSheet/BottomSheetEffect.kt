/*
 * One-shot effects for the attempts sheet: close it, or open the target actions screen with
 * isInfo.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attemptsBottomSheet

interface BottomSheetEffect {
    object CloseAttemptsBottomSheet : BottomSheetEffect
    class OpenTargetActionsScreen(val isInfo: Boolean) : BottomSheetEffect
}
