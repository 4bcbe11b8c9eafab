/*
 * Holds the input rules for the phone and IIN fields (masks, accepted characters, expected digit
 * counts) and the agreement document's address and MIME type.
 */
package kz.zalvafen.eshop.presentation.authorization.validation

object PhoneValidationConstants {
    const val IIN_MASK = "[000] [000] [000] [000]"
    const val PHONE_INPUT_ALLOWED_DIGITS = "1234567890+-() "
    const val IIN_INPUT_ALLOWED_DIGITS = "1234567890"
    const val PDF_DATA_TYPE = "application/pdf"
    const val CONFIDENTIALITY_AGREEMENT_URL =
        "https://shop.example/images/eshop/sales_terms.pdf"
    const val USER_IIN_LENGTH = 12
    const val PHONE_NUMBER_LENGTH = 10
}
