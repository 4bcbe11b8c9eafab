/*
 * Holds a QR payment with its list of fields, and reads the merchant name from the field whose
 * code is merchant.
 */
package kz.zalvafen.finance.domain.model.payment.qr

data class Qr(
    val memberType: MemberType,
    val paymentId: Int,
    val timeToPayInMillis: Long,
    val title: String,
    val subTitle: String,
    val type: QrType,
    val fields: List<QrField>
) {

    fun getMerchantName(): String {
        // Takes the first field with that code; if no field matches, the result is an empty
        // string, never null.
        val merchant = fields.find { qrField ->
            qrField.code == MERCHANT
        }
        return merchant?.value.orEmpty()
    }

    data class QrField(
        val code: String,
        val title: String,
        val value: String,
        val zones: List<String>
    )

    companion object {
        const val PHONE_CODE = "phone"
        const val MERCHANT = "merchant"
        const val AMOUNT_CODE = "amount"
    }
}
