package kz.zalvafen.finance.presentation.model.confirm

enum class QrConfirmationType {
    /** Agreeing that the transit card operator sends SMS about the trips paid. */
    SEND_SMS_ONAY,
}
