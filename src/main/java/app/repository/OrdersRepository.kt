/*
 * Wraps the order endpoints of OrderApi as suspend functions that create an order or a payment
 * link, read an order, its waiting-payment state or a store's order list, update an order's
 * payment, or cancel an order. Each function forwards its arguments, plus fixed client fields and
 * the literal os "Android", to a single OrderApi call. The raw response goes through
 * responseHandler.handleSuccess. The class keeps no state beyond its two injected collaborators,
 * and the functions do not depend on each other.
 */
package app.repository

import app.api.ApiConstants
import app.api.OrderApi
import com.dev.pimmer.models.PostOrderRequest
import com.dev.pimmer.models.PutOrderPaymentRequest
import com.dev.pimmer.models.PutOrderPaymentTypeRequest
import app.common.network.ResponseHandler

/**
 * Every call sends the language, app version and device id constants. Any exception is passed to
 * responseHandler.handleError and returned as a value, so callers get a result rather than a
 * throw.
 */
class OrdersRepository(
    private val ordersApi: OrderApi,
    private val responseHandler: ResponseHandler
) {

    /**
     * The return type is inferred from both the handleSuccess branch and the handleError branch,
     * so changing either handler's signature changes the type of every function in this class.
     */
    suspend fun cancelOrder(token: String, orderId: String) = try {
         // token is the session (guestToken) the order was placed in; the os is always "Android".
         responseHandler.handleSuccess(
            ordersApi.cancelOrder(
                guestToken = token,
                deviceId = ApiConstants.DEVICE_ID,
                versionNumber = ApiConstants.VERSION_APP,
                orderId = orderId,
                os = "Android",
                lang = ApiConstants.LANG
            )
        )
    } catch (e: Exception) {
        responseHandler.handleError(e)
    }

    /**
     * Takes the same arguments as cancelOrder and sends them to getOrder instead: the guest
     * session in token and the order id.
     */
    suspend fun getOrder(token: String, orderId: String) = try {
        responseHandler.handleSuccess(
            ordersApi.getOrder(
                guestToken = token,
                deviceId = ApiConstants.DEVICE_ID,
                versionNumber = ApiConstants.VERSION_APP,
                orderId = orderId,
                os = "Android",
                lang = ApiConstants.LANG
            )
        )
    } catch (e: Exception) {
        responseHandler.handleError(e)
    }

    /**
     * Takes the same arguments as getOrder but calls the getWaitingPayment endpoint.
     */
    suspend fun getOrderPaymentStatus(token: String, orderId: String) = try {
        responseHandler.handleSuccess(
            ordersApi.getWaitingPayment(
                guestToken = token,
                deviceId = ApiConstants.DEVICE_ID,
                versionNumber = ApiConstants.VERSION_APP,
                orderId = orderId,
                os = "Android",
                lang = ApiConstants.LANG
            )
        )
    } catch (e: Exception) {
        responseHandler.handleError(e)
    }


    /**
     * Sends the same body as postOrder, with the request under the key "order", but to
     * createPayment instead of createOrder.
     */
    suspend fun getOrderPaymentLink(
        request: PostOrderRequest,
        token: String
    ) = try {
        responseHandler.handleSuccess(
            ordersApi.createPayment(
                deviceId = ApiConstants.DEVICE_ID,
                versionNumber = ApiConstants.VERSION_APP,
                guestToken = token,
                os = "Android",
                data = mapOf("order" to request),
                lang = ApiConstants.LANG
            )
        )
    } catch (e: Exception) {
        responseHandler.handleError(e)
    }

    /**
     * The request is placed in a one-entry map under "order", so the API receives it inside that
     * key rather than as top-level fields.
     */
    suspend fun postOrder(
        request: PostOrderRequest,
        token: String
    ) = try {
        responseHandler.handleSuccess(
            ordersApi.createOrder(
                deviceId = ApiConstants.DEVICE_ID,
                versionNumber = ApiConstants.VERSION_APP,
                guestToken = token,
                os = "Android",
                data = mapOf("order" to request),
                lang = ApiConstants.LANG
            )
        )
    } catch (e: Exception) {
        responseHandler.handleError(e)
    }


    /**
     * Unlike the other calls, no os is sent here. token is the store whose orders are listed; page
     * (the offset) and limit are passed through unchecked.
     */
    suspend fun getOrders(token: String, page: Int, limit: Int) = try {
        // page is sent as offset unchanged and is not multiplied by limit: page = 2 with limit =
        // 20 sends offset = 2. Callers must pass whatever value the API expects as an offset.
        responseHandler.handleSuccess(
            ordersApi.getOrders(
                storeId = token,
                deviceId = ApiConstants.DEVICE_ID,
                versionNumber = ApiConstants.VERSION_APP,
                offset = page,
                limit = limit,
                lang = ApiConstants.LANG
            )
        )
    } catch (e: Exception) {
        responseHandler.handleError(e)
    }

    /**
     * Places the request under the key "payment" and sends it to updateOrderPayment for orderId in
     * the token's guest session.
     */
    suspend fun putOrderPaymentComment(
        token: String,
        orderId: String,
        request: PutOrderPaymentRequest
    ) = try {
        responseHandler.handleSuccess(
            ordersApi.updateOrderPayment(
                guestToken = token,
                deviceId = ApiConstants.DEVICE_ID,
                versionNumber = ApiConstants.VERSION_APP,
                orderId = orderId,
                os = "Android",
                data = mapOf("payment" to request),
                lang = ApiConstants.LANG
            )
        )
    } catch (e: Exception) {
        responseHandler.handleError(e)
    }

    /**
     * Uses the same "payment" key as putOrderPaymentComment, but sends a
     * PutOrderPaymentTypeRequest to the general updateOrder endpoint.
     */
    suspend fun putOrderPaymentSystem(
        token: String,
        orderId: String,
        request: PutOrderPaymentTypeRequest
    ) = try {
        responseHandler.handleSuccess(
            ordersApi.updateOrder(
                guestToken = token,
                deviceId = ApiConstants.DEVICE_ID,
                versionNumber = ApiConstants.VERSION_APP,
                orderId = orderId,
                os = "Android",
                data = mapOf("payment" to request),
                lang = ApiConstants.LANG
            )
        )
    } catch (e: Exception) {
        // Only Exception subclasses are caught here. Throwables that are not Exceptions, such as
        // OutOfMemoryError, still propagate to the caller.
        responseHandler.handleError(e)
    }


}
