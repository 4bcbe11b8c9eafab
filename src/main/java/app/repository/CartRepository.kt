/*
 * Wraps the cart endpoints of CartApi in suspend calls that each return a Resource. Every method
 * sends ApiConstants device metadata plus the literal platform "Android", passes the raw response
 * to ResponseHandler.handleResponse, and routes any thrown Exception to handleException, so
 * callers get a Resource rather than an exception.
 */
package app.repository

import app.api.ApiConstants
import app.api.CartApi
import app.common.network.Resource
import app.common.network.ResponseHandler
import com.dev.pimmer.models.CartModel
import com.dev.pimmer.models.CartPromoCodeUpdate
import com.dev.pimmer.models.CartRequest
import com.dev.pimmer.models.ConfirmationResponse

class CartRepository(private val cartApi: CartApi,
                     private val handler: ResponseHandler,) {

    suspend fun addPromocode(cartId: String, code: String): Resource<ConfirmationResponse> {
        // The arguments are positional and their order differs per endpoint (here language comes
        // before app version), so any change must follow the parameter order declared in CartApi.
        return try {
            val response = cartApi.applyPromoCode(
                cartId,
                CartPromoCodeUpdate(code),
                ApiConstants.LANG,
                ApiConstants.VERSION_APP,
                "Android",
                ApiConstants.DEVICE_ID,
            )
            handler.handleResponse(response)

        } catch (e: Exception) {
            handler.handleException(e)
        }
    }

    suspend fun deleteCart(token: String, cartId: String): Resource<CartModel> {
        return try {
            // Unlike getCart, clearCart takes the app version before cartId and the language after
            // the platform.
            val response = cartApi.clearCart(
                token,
                ApiConstants.VERSION_APP,
                cartId,
                "Android",
                ApiConstants.LANG,
                ApiConstants.DEVICE_ID
            )
            handler.handleResponse(response)
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }

    suspend fun getCart(token: String, cartId: String): Resource<CartModel> {
        return try {
            val response = cartApi.getCart(
                token,
                ApiConstants.LANG,
                ApiConstants.VERSION_APP,
                cartId,
                "Android",
                ApiConstants.DEVICE_ID
            )
            handler.handleResponse(response)
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }

    suspend fun updateCart(data: CartRequest, token: String, cartId: String): Resource<CartModel> {
        return try {
            // The request is nested under a single "data" key, so the body serialises as {"data":
            // ...} rather than as the bare CartRequest.
            val body = mapOf("data" to data)

            val response = cartApi.updateCart(
                token,
                body,
                ApiConstants.VERSION_APP,
                cartId,
                "Android",
                ApiConstants.LANG,
                ApiConstants.DEVICE_ID
            )

            handler.handleResponse(response)
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }
}
