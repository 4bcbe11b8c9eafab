/*
 * Wraps three InfoApi calls so callers get a Resource instead of an exception. Each method sends
 * its caller's arguments first, then fixed ApiConstants values and the literal "Android". It then
 * awaits the suspend call and hands the reply to ResponseHandler.handleSuccess. Any Exception,
 * including one thrown inside handleSuccess, is turned into a Resource by handleError.
 */
package app.repository

import app.api.ApiConstants
import app.api.InfoApi
import app.common.network.Resource
import app.common.network.ResponseHandler
import com.dev.pimmer.models.Content
import com.dev.pimmer.models.InfoDetails

/**
 * Holds no state of its own; both collaborators are injected, so each call depends only on its
 * arguments and what infoApi returns.
 */
class InfoRepository(private val infoApi: InfoApi, private val handler: ResponseHandler) {

    suspend fun getInfo(
        lang: String,
        token: String
    ): Resource<InfoDetails> {
        return try {
            // Arguments are positional, and this call passes the ApiConstants values as DEVICE_ID,
            // "Android", LANG, VERSION_APP; keep each call's order as written.
            val result = infoApi.getInfoDetails(
                lang,
                token,
                ApiConstants.DEVICE_ID,
                "Android",
                ApiConstants.LANG,
                ApiConstants.VERSION_APP
            )
            // This return leaves the method with the success Resource; only when an exception is
            // caught does the try expression's catch value reach the outer return.
            return handler.handleSuccess(result)
        } catch (e: Exception) {
            handler.handleError(e)
        }
    }

    suspend fun getOrdersHelp(
        lang: String,
    ): Resource<Content> {
        return try {
            // No token is sent here, so only lang precedes the fixed values, which keep the same
            // order as in getInfoDetails.
            val result = infoApi.getOrderHelp(
                lang,
                ApiConstants.DEVICE_ID,
                "Android",
                ApiConstants.LANG,
                ApiConstants.VERSION_APP
            )
            return handler.handleSuccess(result)
        } catch (e: Exception) {
            handler.handleError(e)
        }
    }

    suspend fun getNotificationsSize(
        token: String,
    ): Resource<String> {
        return try {
            // Here the order is LANG, VERSION_APP, "Android", DEVICE_ID, unlike getInfoDetails and
            // getOrderHelp.
            val result = infoApi.getNotificationsCount(
                token,
                ApiConstants.LANG,
                ApiConstants.VERSION_APP,
                "Android",
                ApiConstants.DEVICE_ID
            )
            // The count is passed on in its string form, so a count of 7 reaches callers as a
            // Resource holding "7".
            return handler.handleSuccess(
            result.count.toString()
            )
        } catch (e: Exception) {
            handler.handleError(e)
        }
    }
}
