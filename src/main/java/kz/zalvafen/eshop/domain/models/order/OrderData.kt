/*
 * Describes orders as the domain sees them. A status answer carries a next process and a status
 * type, each parsed from its code with a fallback for codes it doesn't know. Three detail types
 * cover device orders, porting orders and new-number orders.
 */
package kz.zalvafen.eshop.domain.models.order

data class OrderData(
    val id: Long,
    val status: Int,
    val statusName: String,
)

data class OrderStatusData(
    val status: Int,
    val statusName: String?,
    val bankUrl: String?,
    val nextProcess: OrderNextProcess,
    val type: OrderStatusType,
    val retryAfter: Int,
)

/**
 * What the order waits for next, by the process code the status answer carries.
 */
enum class OrderNextProcess(val nameString: String) {
    /**
     * Each constant's nameString is the exact code that getOrderNextProcessByName compares
     * against, so renaming a code changes what is recognised.
     */
    PAYMENT("payment"),
    BANK_SCORING("bank_scoring"),
    DOCUMENT_VERIFICATION("document_verification"),
    FACE_VERIFICATION("face_verification"),
    DELIVERY("delivery"),
    NONE("");

    companion object {
        /**
         * Matches the code exactly, case included. For example, "delivery" gives DELIVERY, while
         * "Delivery" or any unlisted code gives NONE.
         */
        fun getOrderNextProcessByName(name: String): OrderNextProcess =
            values().firstOrNull { it.nameString == name } ?: NONE
    }
}

/**
 * Whether the status is final: "pending" while the order is processed, then "success" or "failure".
 */
enum class OrderStatusType(val nameString: String) {
    PENDING("pending"),
    SUCCESS("success"),
    FAILURE("failure"),
    /**
     * UNKNOWN is the fallback for any status code not listed above, so callers must handle it as
     * well as the three known outcomes.
     */
    UNKNOWN("");

    companion object {
        /**
         * Works like getOrderNextProcessByName: "success" gives SUCCESS, and anything unmatched
         * gives UNKNOWN.
         */
        fun getOrderStatusTypeByName(name: String): OrderStatusType =
            values().firstOrNull { it.nameString == name } ?: UNKNOWN
    }
}

data class ShopOrderDetailsData(
    val totalPrice: Int,
    val modelName: String?,
    val variantName: String?,
    val imei: Int?,
    val needInstallment: Int?,
    val deliveryType: String,
    val address: String,
    val paymentType: String,
    val customerReceipt: String?,
)

data class MnpOrderDetailsData(
    val name: String?,
    val paymentPeriod: Int?,
    val price: Int?,
    val deliveryType: String,
    val address: String,
    val billingId: String,
    val customerReceipt: String?,
    val number: String,
    val simType: String,
)

/**
 * Unlike the porting details, this type also carries a non-null totalPrice next to the nullable
 * price.
 */
data class MobileNumberSaleOrderDetailsData(
    val name: String?,
    val paymentPeriod: Int?,
    val price: Int?,
    val customerReceipt: String?,
    val deliveryType: String,
    val address: String,
    val billingId: String,
    val number: String,
    val simType: String,
    val totalPrice: Int,
)
