package app.repository

import app.api.ApiConstants
import app.api.OrderApi
import com.dev.pimmer.models.PostOrderRequest
import com.dev.pimmer.models.PutOrderPaymentRequest
import com.dev.pimmer.models.PutOrderPaymentTypeRequest
import app.common.network.ResponseHandler

/**
 * Every call sends the same API key, version and language constants. Any exception is passed to
 * responseHandler.handleError and returned as a value, so callers get a result rather than a
 * throw.
 */
class OrdersRepository(
    private val ordersApi: OrderApi,
    private val responseHandler: ResponseHandler
) {

    suspend fun cancelOrder(token: String, orderId: String) = try {
         // The read calls name this argument banchCode and the write calls name it branchCode.
         // "Android" is sent as the value in both.
         responseHandler.handleSuccess(
            ordersApi.cancelOrder(
                token = token,
                apiKey = ApiConstants.API_KEY,
                acceptVersion = ApiConstants.API_VERSION,
                orderId = orderId,
                banchCode = "Android",
                lang = ApiConstants.LANGUAGE
            )
        )
    } catch (e: Exception) {
        // The failure comes back as a returned value, so the result type spans both success and
        // error.
        responseHandler.handleError(e)
    }

    suspend fun getOrder(token: String, orderId: String) = try {
        responseHandler.handleSuccess(
            ordersApi.getOrder(
                token = token,
                apiKey = ApiConstants.API_KEY,
                acceptVersion = ApiConstants.API_VERSION,
                orderId = orderId,
                banchCode = "Android",
                lang = ApiConstants.LANGUAGE
            )
        )
    } catch (e: Exception) {
        responseHandler.handleError(e)
    }

    suspend fun getOrderPaymentStatus(token: String, orderId: String) = try {
        responseHandler.handleSuccess(
            ordersApi.getWaitingPayment(
                token = token,
                apiKey = ApiConstants.API_KEY,
                acceptVersion = ApiConstants.API_VERSION,
                orderId = orderId,
                banchCode = "Android",
                lang = ApiConstants.LANGUAGE
            )
        )
    } catch (e: Exception) {
        responseHandler.handleError(e)
    }


    suspend fun getOrderPaymentLink(
        request: PostOrderRequest,
        token: String
    ) = try {
        // The request goes in a one-entry map under "order", so its fields sit one level below
        // that key. postOrder sends the same shape to createOrder.
        responseHandler.handleSuccess(
            ordersApi.createPayment(
                apiKey = ApiConstants.API_KEY,
                acceptVersion = ApiConstants.API_VERSION,
                token = token,
                branchCode = "Android",
                order = mapOf("order" to request),
                lang = ApiConstants.LANGUAGE
            )
        )
    } catch (e: Exception) {
        responseHandler.handleError(e)
    }

    suspend fun postOrder(
        request: PostOrderRequest,
        token: String
    ) = try {
        responseHandler.handleSuccess(
            ordersApi.createOrder(
                apiKey = ApiConstants.API_KEY,
                acceptVersion = ApiConstants.API_VERSION,
                token = token,
                branchCode = "Android",
                order = mapOf("order" to request),
                lang = ApiConstants.LANGUAGE
            )
        )
    } catch (e: Exception) {
        responseHandler.handleError(e)
    }


    /**
     * Unlike the other calls, no branch code is sent here. page and limit are passed through
     * unchecked.
     */
    suspend fun getOrders(token: String, page: Int, limit: Int) = try {
        responseHandler.handleSuccess(
            ordersApi.getOrders(
                token = token,
                apiKey = ApiConstants.API_KEY,
                acceptVersion = ApiConstants.API_VERSION,
                page = page,
                limit = limit,
                lang = ApiConstants.LANGUAGE
            )
        )
    } catch (e: Exception) {
        responseHandler.handleError(e)
    }

    suspend fun putOrderPaymentComment(
        token: String,
        orderId: String,
        request: PutOrderPaymentRequest
    ) = try {
        // The request goes in a one-entry map under "payment". putOrderPaymentSystem uses the same
        // key with a different request type and calls updateOrder.
        responseHandler.handleSuccess(
            ordersApi.updateOrderPayment(
                token = token,
                apiKey = ApiConstants.API_KEY,
                acceptVersion = ApiConstants.API_VERSION,
                orderId = orderId,
                branchCode = "Android",
                payment = mapOf("payment" to request),
                lang = ApiConstants.LANGUAGE
            )
        )
    } catch (e: Exception) {
        responseHandler.handleError(e)
    }

    suspend fun putOrderPaymentSystem(
        token: String,
        orderId: String,
        request: PutOrderPaymentTypeRequest
    ) = try {
        responseHandler.handleSuccess(
            ordersApi.updateOrder(
                token = token,
                apiKey = ApiConstants.API_KEY,
                acceptVersion = ApiConstants.API_VERSION,
                orderId = orderId,
                branchCode = "Android",
                payment = mapOf("payment" to request),
                lang = ApiConstants.LANGUAGE
            )
        )
    } catch (e: Exception) {
        responseHandler.handleError(e)
    }


}
