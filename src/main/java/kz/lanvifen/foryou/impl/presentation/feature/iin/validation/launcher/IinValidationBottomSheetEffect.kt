/*
 * One-shot commands from the view model; the fragment maps each one to a navigator call.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation.launcher

internal sealed interface IinValidationBottomSheetEffect {
    object OpenIinValidationScreen : IinValidationBottomSheetEffect
    object OpenGameRulesScreen : IinValidationBottomSheetEffect
    class OpenErrorScreen(val throwable: Throwable) : IinValidationBottomSheetEffect
}
