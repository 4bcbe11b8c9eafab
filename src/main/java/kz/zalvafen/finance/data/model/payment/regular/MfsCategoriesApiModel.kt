/*
 * Wraps one data object with a nullable category list and a service list.
 */
package kz.zalvafen.finance.data.model.payment.regular

data class MfsCategoriesApiModel(
    val data: MfsCategoryDataApiModel,
) {
    data class MfsCategoryDataApiModel(
        val categories: List<MfsCategoryApiModel>?,
        val services: List<MfsServiceApiModel>,
    )
}
