package kz.zalvafen.eshop.domain.models.cart.tariff

/**
 * A tariff offered with an order. Resource texts are empty when the tariff has none of that kind.
 */
data class TariffData(
    val id: Int,
    val name: String,
    val price: Int?,
    val paymentPeriod: Int?,
    val type: TariffType,
    val isRecommended: Boolean,
    val termsOfService: String,
    val calls: String,
    val internet: String,
    val sms: String,
) {
    /**
     * Which orders a tariff is sold with; nameString is the type the catalogue is asked for.
     */
    enum class TariffType(val nameString: String) {
        SHOP("shop"),
        MNP("mnp"),
        NUMBER_SALE("number_sale");

        companion object {
            fun getTariffTypeByName(name: String?): TariffType = values().firstOrNull { it.nameString == name } ?: SHOP
        }
    }
}
