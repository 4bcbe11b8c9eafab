/*
 * Plain holder for the inputs that RecoveryByEmailConfirmCodeUseCase maps into its confirm-code
 * request.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

class RecoveryByEmailConfirmCodeParam(
    val phoneNumber: String,
    val email: String,
    val otpId: String,
    val code: String,
)
