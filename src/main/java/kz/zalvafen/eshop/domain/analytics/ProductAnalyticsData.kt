package kz.zalvafen.eshop.domain.analytics

/**
 * The product being bought, as the checkout events report it; payment fields are set when the
 * buyer picks how to pay.
 */
data class ProductAnalyticsData(
    var brandName: String = "",
    var modelName: String = "",
    var memory: String = "",
    var paymentType: String = "",
    var paymentPeriod: String = "",
)
