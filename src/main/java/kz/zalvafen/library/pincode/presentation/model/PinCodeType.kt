/*
 * The steps of the PIN screen. PinCodeScreen chooses its instruction text by type, and several
 * types share one text.
 */
package kz.zalvafen.library.pincode.presentation.model

enum class PinCodeType {
    CREATE,
    CONFIRM,
    AUTH,
    FINGER_PRINT,
    ACCESS_ACTION,
    CHANGE_PIN_CURRENT_PIN,
    CHANGE_PIN_NEW_PIN,
    CHANGE_PIN_CONFIRM_PIN,
}
