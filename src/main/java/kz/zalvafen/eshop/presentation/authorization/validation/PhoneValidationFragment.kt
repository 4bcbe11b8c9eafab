package kz.zalvafen.eshop.presentation.authorization.validation

/**
 * Saved-state key for the OTP-state flag. Its string value, not the constant's name, is what gets
 * stored.
 */
private const val IS_STATE_OTP_KEY = "PhoneValidationFragmentKey"
private const val ROUTER_CATEGORY_ID = 2
