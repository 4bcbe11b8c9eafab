/*
 * Pairs a service code with input fields, each holding a code and a value.
 */
package kz.zalvafen.finance.data.model.payment.regular

data class MfsDefaultPaymentFormApiModel(
    val serviceCode: String,
    val inputFields: List<MfsInputFieldApiModel>
) {
    data class MfsInputFieldApiModel(
        val code: String,
        val value: String
    )
}
