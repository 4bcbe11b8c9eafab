package kz.zalvafen.library.pincode.presentation.screen.pincode

sealed interface PinCodeEffect {
    data object OnCloseClick : PinCodeEffect
    data object BiometricAuth : PinCodeEffect
    data object ShowBiometricPermissionDialog : PinCodeEffect

    /** isInputPinCode: the attempts ran out while the PIN was being entered. */
    data class OnPinResult(
        val isSuccess: Boolean,
        val isInputPinCode: Boolean = false,
    ) : PinCodeEffect
}
