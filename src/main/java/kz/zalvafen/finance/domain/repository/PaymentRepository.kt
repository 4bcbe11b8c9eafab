/*
 * Declares the service-payment steps in terms of the payment domain models, each suspending and
 * returning its model directly rather than a Response.
 */
package kz.zalvafen.finance.domain.repository

import kz.zalvafen.finance.domain.model.MfsOtp
import kz.zalvafen.finance.domain.model.PaymentSource
import kz.zalvafen.finance.domain.model.payment.regular.MfsCategoryData
import kz.zalvafen.finance.domain.model.payment.regular.MfsDefaultPaymentForm
import kz.zalvafen.finance.domain.model.payment.regular.MfsPayment
import kz.zalvafen.finance.domain.model.payment.regular.MfsPaymentForm
import kz.zalvafen.finance.domain.model.payment.regular.PaymentConfirmResponse
import kz.zalvafen.finance.domain.model.transfer.OperationConfirmation

/** Service payments: their list, a service's form, the fee, the payment and its SMS-code steps. Failures throw. */
interface PaymentRepository {
    suspend fun getCategories(categoryCode: String?): MfsCategoryData
    suspend fun getForm(serviceCode: String, templateId: Int): MfsPaymentForm
    suspend fun getPaymentSource(): PaymentSource
    /**
     * Takes the same form type as pay, so one filled form can be priced first and then paid.
     */
    suspend fun calculateFee(form: MfsDefaultPaymentForm): Double
    suspend fun pay(form: MfsDefaultPaymentForm): MfsPayment
    /**
     * Both SMS-code steps identify the payment by an operation id or an OperationConfirmation, not
     * by the form.
     */
    suspend fun getPaymentOtp(operationId: Int): MfsOtp
    suspend fun confirmPayment(confirmation: OperationConfirmation): PaymentConfirmResponse
}
