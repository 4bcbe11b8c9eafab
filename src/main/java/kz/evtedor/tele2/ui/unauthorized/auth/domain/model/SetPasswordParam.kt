/*
 * Carries the new password with the login and the otp id it confirms.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

class SetPasswordParam(
    val password: String,
    val phoneNumber: String,
    val email: String,
    val otpId: String,
)
