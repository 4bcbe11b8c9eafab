/*
 * Persists the shop's state in a private SharedPreferences file, with one key per value and Gson
 * for the product. Setters write with apply(), so later reads see the change at once while the
 * disk write happens in the background. Most string getters return an empty string and number
 * getters 0 when a key is missing; the cart id returns -1, and the city and product return null.
 */
package kz.zalvafen.eshop.data.source

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.UUID
import kz.zalvafen.eshop.domain.models.catalog.product.ProductData

/**
 * What the shop keeps on the device between its pages: the device's and buyer's ids, the cart, the
 * product chosen, the city, and the buyer's number details for an order.
 */
class EshopLocalDataSource(context: Context, private val gson: Gson) {

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Setting null stores null, which SharedPreferences treats as removing the key.
     */
    var selectedCityName: String?
        get() = preferences.getString(KEY_CITY_NAME, null)
        set(value) = preferences.edit().putString(KEY_CITY_NAME, value).apply()

    /** Made once per installation: the shop's carts are kept per device. */
    fun getDeviceId(): String =
        preferences.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            // Storing the new UUID means every later call returns it until the app's data is
            // cleared.
            preferences.edit().putString(KEY_DEVICE_ID, it).apply()
        }

    /**
     * Returns NO_CART (-1) before any cart is saved.
     */
    fun getCartId(): Int = preferences.getInt(KEY_CART_ID, NO_CART)

    fun saveCartId(cartId: Int) = preferences.edit().putInt(KEY_CART_ID, cartId).apply()

    /** Empty until one is saved. */
    fun getUserId(): String = preferences.getString(KEY_USER_ID, null).orEmpty()

    fun saveUserId(userId: String) = preferences.edit().putString(KEY_USER_ID, userId).apply()

    /**
     * Null until a product is saved; the stored JSON is turned back into ProductData by Gson.
     */
    fun getProductDetails(): ProductData? =
        preferences.getString(KEY_PRODUCT, null)?.let { gson.fromJson(it, ProductData::class.java) }

    fun saveProductDetails(product: ProductData) =
        preferences.edit().putString(KEY_PRODUCT, gson.toJson(product)).apply()

    var userPhoneNumber: String
        get() = preferences.getString(KEY_PHONE, null).orEmpty()
        set(value) = preferences.edit().putString(KEY_PHONE, value).apply()

    var userIin: String
        get() = preferences.getString(KEY_IIN, null).orEmpty()
        set(value) = preferences.edit().putString(KEY_IIN, value).apply()

    var portingPhoneNumber: String
        get() = preferences.getString(KEY_PORTING_PHONE, null).orEmpty()
        set(value) = preferences.edit().putString(KEY_PORTING_PHONE, value).apply()

    /**
     * Stays 0 until a number is selected together with its price.
     */
    var phoneNumberPrice: Int
        get() = preferences.getInt(KEY_NUMBER_PRICE, 0)
        set(value) = preferences.edit().putInt(KEY_NUMBER_PRICE, value).apply()

    var simType: String
        get() = preferences.getString(KEY_SIM_TYPE, null).orEmpty()
        set(value) = preferences.edit().putString(KEY_SIM_TYPE, value).apply()

    /** The number on sale the buyer chose. */
    var selectedPhoneNumber: String
        get() = preferences.getString(KEY_SELECTED_PHONE, null).orEmpty()
        set(value) = preferences.edit().putString(KEY_SELECTED_PHONE, value).apply()

    /** The buyer's last order for a new number, and for a number moved in; 0 for none. */
    var numberSaleOrderId: Long
        get() = preferences.getLong(KEY_SALE_ORDER_ID, 0)
        set(value) = preferences.edit().putLong(KEY_SALE_ORDER_ID, value).apply()

    var mnpOrderId: Long
        get() = preferences.getLong(KEY_MNP_ORDER_ID, 0)
        set(value) = preferences.edit().putLong(KEY_MNP_ORDER_ID, value).apply()

    private companion object {
        // Changing the file name or any key makes earlier saved values read as missing.
        const val PREFERENCES_NAME = "eshop"
        const val NO_CART = -1
        const val KEY_CITY_NAME = "city_name"
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_CART_ID = "cart_id"
        const val KEY_USER_ID = "user_id"
        const val KEY_PRODUCT = "product"
        const val KEY_PHONE = "phone"
        const val KEY_IIN = "iin"
        const val KEY_PORTING_PHONE = "porting_phone"
        const val KEY_NUMBER_PRICE = "number_price"
        const val KEY_SIM_TYPE = "sim_type"
        const val KEY_SELECTED_PHONE = "selected_phone"
        const val KEY_SALE_ORDER_ID = "sale_order_id"
        const val KEY_MNP_ORDER_ID = "mnp_order_id"
    }
}
