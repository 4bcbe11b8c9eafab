/*
 * Turns shop screen actions into named analytics events, each sent through the analytics manager
 * with a small map of string parameters. Most methods are one-call wrappers. The injected product
 * data is the only shared state. The payment step writes payment type and term into it, and the
 * final order screen reads them back along with brand, model and memory. For those fields to be
 * filled, the payment event must fire before the success page. Event names and parameter keys are
 * private constants below the class.
 */
package kz.zalvafen.eshop.domain.analytics

import kz.zalvafen.analytics.AnalyticsManager

/**
 * onPaymentPeriodChanged writes into the injected product data and onSuccessOrderPage reads it, so
 * both must be called on the same instance for the final event to carry the chosen payment.
 */
class EshopAnalytics(
    private val analyticsManager: AnalyticsManager,
    private val productAnalyticsData: ProductAnalyticsData
) {

    /**
     * The source parameter is fixed to HomePage, so every call reports the same origin whichever
     * way the screen was opened.
     */
    fun onMainPageOpened() = analyticsManager.sendEvent(
        SHOP_MAIN_SCREEN_VIEW,
        params = mapOf(SOURCE to HOME_PAGE)
    )

    fun onCityClicked(city: String) = analyticsManager.sendEvent(
        SHOP_CITY_PICKER,
        params = mapOf(CITY to city)
    )

    fun onCatalogPageOpened() = analyticsManager.sendEvent(
        SHOP_MAIN_ITEM_LIST_CLICK
    )

    fun onSearchQueryEntered(searchQuery: String) = analyticsManager.sendEvent(
        SHOP_CATALOG_SEARCH_QUERY_ENTER,
        params = mapOf(SEARCH_QUERY to searchQuery)
    )

    fun onBrandSelected(brandName: String) = analyticsManager.sendEvent(
        SHOP_CATALOG_TOP_FILTERS_CLICK,
        params = mapOf(TEXT_VALUE to brandName)
    )

    fun onSortApplied(sortTypeName: String) = analyticsManager.sendEvent(
        SHOP_CATALOG_SORT_CLICK,
        params = mapOf(TEXT_VALUE to sortTypeName)
    )

    fun onFilterButtonClicked() = analyticsManager.sendEvent(
        SHOP_CATALOG_FILTER_CLICK
    )

    fun onApplyFilterButtonClicked() = analyticsManager.sendEvent(
        SHOP_CATALOG_FILTER_APPLY
    )

    /**
     * Reads the product passed in, not the injected product data, and nothing in this class copies
     * it into the object the final order event reads.
     */
    fun onCatalogDetailsOpened(product: ProductAnalyticsData) = analyticsManager.sendEvent(
        SHOP_ITEM_SCREEN_VIEW,
        params = mapOf(
            BRAND_NAME to product.brandName,
            PRODUCT_NAME to product.modelName,
            MEMORY_SIZE to product.memory
        )
    )

    fun onCatalogDetailsInfoClicked() = analyticsManager.sendEvent(
        SHOP_ITEM_TARIFF_INFO_CLICK
    )

    /**
     * Sends the same brand, item_name and memory keys as the details-view event, again taken from
     * the argument.
     */
    fun onCatalogDetailsProductSelected(product: ProductAnalyticsData) = analyticsManager.sendEvent(
        SHOP_ITEM_BEGIN_CHECKOUT_CLICK,
        params = mapOf(
            BRAND_NAME to product.brandName,
            PRODUCT_NAME to product.modelName,
            MEMORY_SIZE to product.memory
        )
    )

    /** The buyer's number and IIN are checked and the order goes on (the phone check's "continue"). */
    fun onProductRegistrationButtonClicked() = analyticsManager.sendEvent(SHOP_PRODUCT_REGISTRATION_CLICK)

    /**
     * The event name is written inline rather than as a constant, and the phone number is sent as
     * given under the msisdn key.
     */
    fun onContinueClickedAfterPhoneNumberEntered(phoneNumber: String) = analyticsManager.sendEvent(
        "ShopCheckout_Contacts_Enter",
        params = mapOf(MSISDN to phoneNumber)
    )

    /**
     * Success and failure share one event name and differ only in the response_code value, success
     * or failed.
     */
    fun onOtpConfirmationSucceed() = analyticsManager.sendEvent(
        SHOP_CONTACTS_OTP_ENTER,
        params = mapOf(RESPONSE_CODE to RESULT_SUCCESS)
    )

    fun onOtpConfirmationFailed() = analyticsManager.sendEvent(
        SHOP_CONTACTS_OTP_ENTER,
        params = mapOf(RESPONSE_CODE to RESULT_FAILED)
    )

    fun onDeliveryButtonClicked() = analyticsManager.sendEvent(
        SHOP_CHECKOUT_SHIPPING_INFO_CLICK
    )

    /**
     * The method is sent as given under shipping_tier, the same key the final screen uses for its
     * delivery type.
     */
    fun onDeliveryMethod(method: String) = analyticsManager.sendEvent(
        SHOP_CHECKOUT_SHIPPING_INFO_ADD,
        params = mapOf(SHIPPING_TIER to method)
    )

    fun onPaymentTypeClicked() = analyticsManager.sendEvent(
        SHOP_CHECKOUT_PAYMENT_INFO_CLICK
    )

    /**
     * Maps the payment code to a readable type and stores it with the term before sending, so the
     * final-screen event can repeat both. For example, TELE2 with period 12 stores installment and
     * "12"; CNP gives Card; any other code gives UnknownPaymentType.
     */
    fun onPaymentPeriodChanged(code: String, period: Int) {
        productAnalyticsData.paymentType = when (code) {
            PAYMENT_CODE_INSTALLMENT -> INSTALLMENT
            PAYMENT_CODE_CNP -> PAYMENT_TYPE_CARD
            else -> UNKNOWN_PAYMENT_TYPE
        }

        // Stored as text, so a period of 6 is reported as "6" both here and in the final event.
        productAnalyticsData.paymentPeriod = period.toString()
        analyticsManager.sendEvent(
            SHOP_CHECKOUT_PAYMENT_INFO_ADD,
            params = mapOf(
                PAYMENT_TYPE to productAnalyticsData.paymentType,
                PAYMENT_CREDIT_TERM to productAnalyticsData.paymentPeriod
            )
        )
    }

    fun onGoToPayment() = analyticsManager.sendEvent(
        SHOP_CHECKOUT_BEGIN_PAYMENT_CLICK
    )

    /**
     * Order id, tariff, price and delivery come from the arguments. Brand, model, memory, payment
     * type and term come from the injected product data and hold whatever was last written there.
     */
    fun onSuccessOrderPage(
        orderId: String,
        tariff: String,
        totalPrice: String,
        deliveryType: String
    ) {
        analyticsManager.sendEvent(
            SHOP_FINAL_SCREEN_VIEW,
            params = mapOf(
                ORDER_ID to orderId,
                BRAND_NAME to productAnalyticsData.brandName,
                PRODUCT_NAME to productAnalyticsData.modelName,
                MEMORY_SIZE to productAnalyticsData.memory,
                TARIFF to tariff,
                DELIVERY_TYPE to deliveryType,
                PAYMENT_TYPE to productAnalyticsData.paymentType,
                PAYMENT_CREDIT_TERM to productAnalyticsData.paymentPeriod,
                TOTAL_PRICE to totalPrice
            )
        )
    }
}

private const val SOURCE = "source"

private const val HOME_PAGE = "HomePage"

private const val BRAND_NAME = "brand"

private const val MEMORY_SIZE = "memory"

private const val PRODUCT_NAME = "item_name"

private const val CITY = "City"

private const val SEARCH_QUERY = "search_query"

private const val TEXT_VALUE = "text_value"

private const val SHIPPING_TIER = "shipping_tier"

private const val PAYMENT_TYPE = "payment_type"

private const val PAYMENT_CREDIT_TERM = "credit_term"

private const val TARIFF = "tariff"

/**
 * Has the same key text as SHIPPING_TIER, so delivery type and shipping method are reported under
 * one parameter name.
 */
private const val DELIVERY_TYPE = "shipping_tier"

private const val ORDER_ID = "order_id"

/**
 * The total price is sent under the generic key value.
 */
private const val TOTAL_PRICE = "value"

private const val MSISDN = "msisdn"

private const val RESPONSE_CODE = "response_code"

private const val RESULT_SUCCESS = "success"

private const val RESULT_FAILED = "failed"

private const val UNKNOWN_PAYMENT_TYPE = "UnknownPaymentType"

private const val INSTALLMENT = "installment"

private const val PAYMENT_TYPE_CARD = "Card"

/**
 * This is the payment code that onPaymentPeriodChanged maps to the installment type.
 */
private const val PAYMENT_CODE_INSTALLMENT = "TELE2"

private const val PAYMENT_CODE_CNP = "CNP"

private const val SHOP_MAIN_SCREEN_VIEW = "ShopMain_Screen_View"

private const val SHOP_MAIN_ITEM_LIST_CLICK = "ShopMain_ItemList_Click"

private const val SHOP_CATALOG_SEARCH_QUERY_ENTER = "ShopCatalog_SearchQuery_Enter"

private const val SHOP_CATALOG_TOP_FILTERS_CLICK = "ShopCatalog_TopFilters_Click"

private const val SHOP_CATALOG_SORT_CLICK = "ShopCatalog_SortBy_Click"

private const val SHOP_CATALOG_FILTER_CLICK = "ShopCatalog_FilterBy_Click"

private const val SHOP_CATALOG_FILTER_APPLY = "ShopCatalog_Filter_Apply"

private const val SHOP_ITEM_SCREEN_VIEW = "ShopItem_Screen_View"

private const val SHOP_ITEM_TARIFF_INFO_CLICK = "ShopItem_TarifInfo_Click"

private const val SHOP_ITEM_BEGIN_CHECKOUT_CLICK = "ShopItem_BeginCheckout_Click"

private const val SHOP_CHECKOUT_SHIPPING_INFO_CLICK = "ShopCheckout_ShippingInfoButton_Click"

private const val SHOP_CHECKOUT_PAYMENT_INFO_CLICK = "ShopCheckout_PaymentInfoButton_Click"

private const val SHOP_CITY_PICKER = "ShopCityPicker_OK_Click"

private const val SHOP_CHECKOUT_SHIPPING_INFO_ADD = "ShopCheckout_ShippingInfo_Add"

private const val SHOP_CONTACTS_OTP_ENTER = "ShopContacts_OTP_Enter"

private const val SHOP_PRODUCT_REGISTRATION_CLICK = "ShopCheckout_ProductRegistration_Click"

private const val SHOP_CHECKOUT_PAYMENT_INFO_ADD = "ShopCheckout_PaymentInfo_Add"

private const val SHOP_CHECKOUT_BEGIN_PAYMENT_CLICK = "ShopCheckout_BeginPayment_Click"

private const val SHOP_FINAL_SCREEN_VIEW = "ShopFinal_Screen_View"
