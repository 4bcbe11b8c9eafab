package kz.zalvafen.finance.presentation.sms

import kz.zalvafen.finance.presentation.result.ResultLauncher

sealed class CodeValidationViewState {
    /** A code was sent; the resend action opens after repeatSmsIn milliseconds. */
    data class OtpInitiated(val repeatSmsIn: Long) : CodeValidationViewState()

    data class OpenResultPage(val launcher: ResultLauncher) : CodeValidationViewState()
}
