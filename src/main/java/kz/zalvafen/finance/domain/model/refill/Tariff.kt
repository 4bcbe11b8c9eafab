package kz.zalvafen.finance.domain.model.refill

/** The subscriber's tariff as a list of lines, each a title, a subtitle and its fee as text. */
data class Tariff(
    val tariffItems: List<TariffItem>
) {
    data class TariffItem(
        val title: String,
        val subTitle: String,
        val fee: String
    )
}
