/*
 * Pairs a nullable category list with a required list of services.
 */
package kz.zalvafen.finance.domain.model.payment.regular

data class MfsCategoryData(
    val categories: List<MfsCategory>?,
    val services: List<MfsPaymentService>
)
