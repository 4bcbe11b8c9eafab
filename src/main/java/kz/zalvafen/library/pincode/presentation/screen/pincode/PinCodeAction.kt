/*
 * Events the PIN screen and its fragment send to the view model's action. OnPinCodeEntered carries
 * a full four-digit code, and UseBiometricAuth carries the permission dialog's answer.
 */
package kz.zalvafen.library.pincode.presentation.screen.pincode

sealed interface PinCodeAction {
    data object OnErrorHandled : PinCodeAction
    data object OnCloseClick : PinCodeAction
    data object OnBiometricClick : PinCodeAction
    data class OnPinCodeEntered(val value: String) : PinCodeAction
    data class UseBiometricAuth(val granted: Boolean) : PinCodeAction
}
