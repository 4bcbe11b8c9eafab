package kz.evtedor.tele2.ui.authorized.main.presentation.ui.base

import com.google.gson.Gson
import kz.lanvifen.deprecated.core_application.data.network.networkPrinter.NetworkErrorHttpPrinter

/**
 * Reads the JSON error body into a BaseError; a body without a message (or none at all) gets
 * extra, the HTTP status text or the failure's text, as its message.
 */
class BaseHttpErrorResponse : NetworkErrorHttpPrinter<BaseError> {
    override fun print(response: String?, extra: String?): BaseError {
        val error = try {
            response?.let { Gson().fromJson(it, BaseError::class.java) }
        } catch (e: Exception) {
            null
        }
        return if (error?.message.isNullOrEmpty()) BaseError(error?.code, extra) else error!!
    }
}
