/*
 * Lists the two navigation outcomes: return to phone validation, or go forward to a launcher
 * Destination.
 */
package kz.zalvafen.eshop.presentation.authorization

sealed class AuthorizationWithOtpNavigateOptions {
    object NavigateBackToPhoneValidationPage : AuthorizationWithOtpNavigateOptions()

    data class NavigationToNextPage(
        val destination: AuthorizationWithOtpLauncher.Destination
    ) : AuthorizationWithOtpNavigateOptions()
}
