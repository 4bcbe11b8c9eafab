package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.Gson
import kz.lanvifen.deprecated.core_application.data.network.networkPrinter.NetworkErrorHttpPrinter
import kz.zalvafen.core.domain.util.ext.empty

class QrHttpErrorResponse : NetworkErrorHttpPrinter<String> {
    // Returns the message of the first error in the JSON array, or an empty string
    override fun print(response: String?, extra: String?): String {
        return try {
            val value = response?.let {
                Gson().fromJson(it, Array<QrHttpError>::class.java)
            }

            // A null response or an empty array yields an empty string. The emptyList step always
            // gives null.
            value?.firstOrNull()?.message ?: emptyList<String>().firstOrNull() ?: String.empty
        } catch (e: Exception) {
            String.empty
        }
    }
}
