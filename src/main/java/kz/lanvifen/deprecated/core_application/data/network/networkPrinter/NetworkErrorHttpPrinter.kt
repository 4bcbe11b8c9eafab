package kz.lanvifen.deprecated.core_application.data.network.networkPrinter

/**
 * Turns the error body of a failed HTTP answer into the value handed to the error callbacks.
 * extra is the HTTP status message.
 */
interface NetworkErrorHttpPrinter<V> {
    fun print(response: String?, extra: String?): V
}
