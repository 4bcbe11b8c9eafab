/*
 * Names the recipient error codes that RecipientErrorData.code is compared against.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange

enum class ErrorCode(val code: String) {

    INVALID_NUMBER("CN103"),
    TARIFF_NOT_AVAILABLE("CN104"),
    TARIFF_NOT_PAYED("CN105"),
    CORPORATE_MSISDN_FORBIDDEN("CN106")
}
