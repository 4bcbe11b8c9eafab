/*
 * Lists the one-shot navigation requests the view model emits; the fragment maps each one to a
 * navigation call.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation.launcherBottomSheet

internal sealed interface IinValidationBottomSheetEffect {

    object OpenIinValidationScreen : IinValidationBottomSheetEffect

    object OpenShakeGameScreen : IinValidationBottomSheetEffect
}
