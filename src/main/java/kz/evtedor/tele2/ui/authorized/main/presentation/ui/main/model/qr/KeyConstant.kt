/*
 * Shared string keys for QR payment data; UIField matches its name against PHONE_KEY and
 * ACCOUNT_KEY.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.qr

object KeyConstant {
    const val COMMISSION_KEY = "commission"
    const val ACCOUNT_KEY = "account"
    const val PRIMARY_ID_KEY = "primary_id"
    const val PHONE_KEY = "phone"
    const val MERCHANT_NAME_KEY = "merchant_name"
    const val AMOUNT = "amount"
    const val OTP_REQUEST_ID = "OTP_REQUEST_ID"
}
