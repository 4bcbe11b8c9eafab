/*
 * Ties a service code to the field data of its payment form.
 */
package kz.zalvafen.finance.domain.model.payment.regular

data class MfsDefaultPaymentForm(
    val serviceCode: String,
    val fieldsData: List<MfsFieldData>,
)
