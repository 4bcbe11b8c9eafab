/*
 * Gson model of a tariff's items; every field may be absent, and TariffApiModelMapper fills in
 * defaults.
 */
package kz.zalvafen.finance.data.model.refill

data class TariffApiModel(
    val tariffItems: List<TariffItemApiModel>?
) {
    data class TariffItemApiModel(
        val title: String?,
        val subTitle: String?,
        val fee: String?
    )
}
