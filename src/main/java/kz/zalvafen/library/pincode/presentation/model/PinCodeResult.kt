package kz.zalvafen.library.pincode.presentation.model

/**
 * What the PIN screen hands back under "pinCodeResultKey". displayError is set when the wrong
 * attempts ran out while entering the PIN, so the caller tells the user why they were logged out.
 */
data class PinCodeResult(
    val isSuccess: Boolean,
    val displayError: Boolean = false,
)
