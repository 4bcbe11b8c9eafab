package kz.zalvafen.eshop.domain.repository

import kz.zalvafen.eshop.domain.models.catalog.product.ProductData

/** The number the buyer moves to the operator, kept for the rest of the porting order. */
interface MnpLocalStorageRepository {
    fun getPortingPhoneNumber(): String
    fun savePortingPhoneNumber(phoneNumber: String)
    /** The porting order in progress, 0 for none. */
    fun getMnpOrderId(): Long
    fun saveMnpOrderId(orderId: Long)
}

/** The number chosen for sale: its price and the SIM type ("ESIM" or a physical SIM). */
interface MobileNumbersLocalStorageRepository {
    fun getPhoneNumberPrice(): Int
    fun getSimType(): String
    fun getSelectedPhoneNumber(): String
    fun saveSelectedPhoneNumber(phoneNumber: String, price: Int)
    /** Both kinds of number order keep the SIM chosen for the pages after the order. */
    fun saveSimType(simType: String)
    /** The order for a new number in progress, 0 for none. */
    fun getNumberSaleOrderId(): Long
    fun saveNumberSaleOrderId(orderId: Long)
}

/** What the device purchase's pages hand on: the city chosen, and the device's cart with the product in it. */
interface ShopLocalStorageRepository {
    fun getDeviceId(): String
    fun saveCart(cartId: Int, product: ProductData)
    fun getSelectedCityName(): String?
    fun saveSelectedCityName(cityName: String)
}
