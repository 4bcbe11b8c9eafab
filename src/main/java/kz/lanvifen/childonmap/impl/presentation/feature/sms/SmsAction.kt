package kz.lanvifen.childonmap.impl.presentation.feature.sms

/** What the invited user does on the SMS-code screen. */
internal sealed interface SmsAction {
    class OnSmsEntered(val code: String) : SmsAction
    object OnButtonClicked : SmsAction
    object OnBackClicked : SmsAction
}
