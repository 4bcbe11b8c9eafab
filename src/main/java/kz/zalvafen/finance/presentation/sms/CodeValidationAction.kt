/*
 * Sealed actions for a code-entry screen: launch with an Operation, submit an entered code string,
 * or resend the SMS.
 */
package kz.zalvafen.finance.presentation.sms

import kz.zalvafen.finance.presentation.model.Operation

sealed class CodeValidationAction {
    object ResendSms : CodeValidationAction()
    data class PinEntered(val otpCode: String) : CodeValidationAction()
    data class OnLaunch(val operation: Operation) : CodeValidationAction()
}
