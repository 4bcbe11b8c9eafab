/*
 * Closed set of failure kinds; only NoAcc carries data, a vendor URL.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange.result

sealed interface ErrorType {
    object Server : ErrorType
    object ServerMain : ErrorType

    class NoAcc (
        val vendorUrl: String,
    ) : ErrorType
}
