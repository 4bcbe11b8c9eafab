/*
 * Serves three local-storage interfaces from one class, with each method reading or writing one
 * field of EshopLocalDataSource and nothing cached here. Values therefore persist across instances
 * and app restarts. When nothing was saved, getters return the data source's defaults: empty
 * strings, 0 for numbers, and null for the city.
 */
package kz.zalvafen.eshop.data.repository

import kz.zalvafen.eshop.data.source.EshopLocalDataSource
import kz.zalvafen.eshop.domain.repository.MnpLocalStorageRepository
import kz.zalvafen.eshop.domain.repository.MobileNumbersLocalStorageRepository
import kz.zalvafen.eshop.domain.repository.ShopLocalStorageRepository
import kz.zalvafen.eshop.domain.models.catalog.product.ProductData

class DefaultEshopLocalStorageRepository(
    private val localDataSource: EshopLocalDataSource,
) : MnpLocalStorageRepository, MobileNumbersLocalStorageRepository, ShopLocalStorageRepository {

    override fun getPortingPhoneNumber(): String = localDataSource.portingPhoneNumber

    override fun savePortingPhoneNumber(phoneNumber: String) {
        localDataSource.portingPhoneNumber = phoneNumber
    }

    override fun getPhoneNumberPrice(): Int = localDataSource.phoneNumberPrice

    override fun getSimType(): String = localDataSource.simType

    override fun getMnpOrderId(): Long = localDataSource.mnpOrderId

    override fun saveMnpOrderId(orderId: Long) {
        localDataSource.mnpOrderId = orderId
    }

    override fun getSelectedPhoneNumber(): String = localDataSource.selectedPhoneNumber

    /**
     * The number and its price are saved together, so the stored price always belongs to the
     * stored number.
     */
    override fun saveSelectedPhoneNumber(phoneNumber: String, price: Int) {
        localDataSource.selectedPhoneNumber = phoneNumber
        localDataSource.phoneNumberPrice = price
    }

    override fun saveSimType(simType: String) {
        localDataSource.simType = simType
    }

    override fun getNumberSaleOrderId(): Long = localDataSource.numberSaleOrderId

    override fun saveNumberSaleOrderId(orderId: Long) {
        localDataSource.numberSaleOrderId = orderId
    }

    /**
     * The first call creates and stores the device id; later calls return the same one.
     */
    override fun getDeviceId(): String = localDataSource.getDeviceId()

    /**
     * The cart id and the product, stored as JSON, are written one after the other.
     */
    override fun saveCart(cartId: Int, product: ProductData) {
        localDataSource.saveCartId(cartId)
        localDataSource.saveProductDetails(product)
    }

    override fun getSelectedCityName(): String? = localDataSource.selectedCityName

    override fun saveSelectedCityName(cityName: String) {
        localDataSource.selectedCityName = cityName
    }
}
