/*
 * Plain holder of the phone number, email, otpId and entered pinCode, without data-class equality
 * or copy.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

class VerifyCodeParam(
    val phoneNumber: String,
    val email: String,
    val otpId: String,
    val pinCode: String,
)
