/*
 * Plain holder for the inputs that RecoveryByEmailSetPasswordUseCase maps into its new-password
 * request.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

class RecoveryByEmailSetPasswordParam(
    val phoneNumber: String,
    val email: String,
    val otpId: String,
    val password: String,
)
