/*
 * Endpoint paths for QR payment requests. The first three are relative and carry no version, while
 * the last three start with /v4/.
 */
package kz.evtedor.tele2.common.constant

object QRApiConstants {
    const val QR_PAY_REGISTRATION = "auth-client/register"
    const val QR_PAY_REGISTRATION_VERIFICATION = "auth-client/entrance"
    const val QR_PAY_GET_FIELDS= "payment/get-fields"
    const val QR_PAY_CHECK_FIELDS = "/v4/payment/check-fields"
    const val QR_PAY_BY_BALANCE = "/v4/payment/pay-by-balance"
    const val QR_PAY_RECEIPT = "/v4/history/receipt"
}
