/*
 * Outcomes the OTP screen can show: the phone number, completed confirmation, a wrong code, a
 * resent code, or a temporary block with its interval.
 */
package kz.zalvafen.eshop.presentation.authorization

sealed class AuthorizationWithOtpViewState {
    data class PhoneNumberFetched(val phoneNumber: String) : AuthorizationWithOtpViewState()
    object OtpConfirmationCompleted : AuthorizationWithOtpViewState()
    object WrongCodeEntered : AuthorizationWithOtpViewState()
    data class OtpResent(val blockInterval: Int) : AuthorizationWithOtpViewState()
    data class ActionIsTemporarilyBlocked(val blockInterval: Int) : AuthorizationWithOtpViewState()
}
