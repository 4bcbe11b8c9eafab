/*
 * Looks up and creates the device's eSIM order, keyed by the device id from local storage. The
 * answer's status code and profile are mapped into an EsimOrder.
 */
package kz.zalvafen.eshop.data.repository

import kz.zalvafen.eshop.data.models.esim.EsimOrderApiModel
import kz.zalvafen.eshop.data.models.esim.EsimOrderRequestModel
import kz.zalvafen.eshop.data.source.EshopEsimNetworkDataSource
import kz.zalvafen.eshop.data.source.EshopLocalDataSource
import kz.zalvafen.eshop.domain.models.esim.EsimOrder
import kz.zalvafen.eshop.domain.repository.EshopEsimRepository
import retrofit2.HttpException

/** The order's session is the shop's device id, so the order is found again from this device. */
class DefaultEshopEsimRepository(
    private val networkDataSource: EshopEsimNetworkDataSource,
    private val localDataSource: EshopLocalDataSource,
) : EshopEsimRepository {

    override suspend fun getEsimOrder(): EsimOrder? {
        val response = networkDataSource.getEsimOrder(localDataSource.getDeviceId())
        // A 404 means no order yet and yields null; it is checked before the success test so it is
        // not thrown.
        if (response.code() == CODE_NOT_FOUND) return null
        val body = response.body()
        // Any other failure, or a success without data, throws HttpException.
        if (!response.isSuccessful || body?.data == null) throw HttpException(response)
        return body.data.toEsimOrder()
    }

    override suspend fun createEsimOrder(msisdn: String, otp: String): EsimOrder {
        val request = EsimOrderRequestModel(
            deviceId = localDataSource.getDeviceId(),
            userId = localDataSource.getUserId(),
            msisdn = msisdn,
            otp = otp,
        )
        // The user id is empty if none was saved; missing data throws IllegalArgumentException
        // with this message.
        return requireNotNull(networkDataSource.createEsimOrder(request).data) { "No eSIM order in the answer" }.toEsimOrder()
    }

    /**
     * A missing status code is looked up as an empty name, and the profile becomes esimLpaCode.
     */
    private fun EsimOrderApiModel.toEsimOrder() = EsimOrder(
        status = EsimOrder.Status.getEsimOrderStatusByName(statusCode.orEmpty()),
        esimLpaCode = profile,
    )

    private companion object {
        const val CODE_NOT_FOUND = 404
    }
}
