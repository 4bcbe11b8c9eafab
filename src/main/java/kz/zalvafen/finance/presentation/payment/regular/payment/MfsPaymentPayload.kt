/*
 * Tells the adapter which partial refresh a changed row needs.
 */
package kz.zalvafen.finance.presentation.payment.regular.payment

enum class MfsPaymentPayload {
    INPUT_FIELD_ERROR,
    FIELD_TEXT_UPDATED
}
