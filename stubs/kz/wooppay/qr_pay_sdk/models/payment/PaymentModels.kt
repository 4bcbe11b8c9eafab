// Stand-in for the QR payment partner's SDK models (kz.wooppay.qr_pay_sdk), which no registry serves:
// the request and answer bodies of its payment API as the app's QrPayApiService sends and reads them.
package kz.wooppay.qr_pay_sdk.models.payment

import com.google.gson.annotations.SerializedName

/** One field of a merchant's payment form, as the partner describes it for a scanned QR code. */
class Field(
    @SerializedName("name") val name: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("is_hidden") val isHidden: Boolean = false,
    @SerializedName("is_readonly") val isReadonly: Boolean = false,
    @SerializedName("is_need_send") val isNeedSend: Boolean = false,
    @SerializedName("value") val value: String? = null,
)

/** The payment form of a scanned QR code: its fields and the merchant's service name. */
class FieldsArray(
    @SerializedName("fields") val fields: List<Field>? = null,
    @SerializedName("service_name") val serviceName: String? = null,
)

/** The field values to check before paying, for the QR code they belong to. */
class CheckFields {
    @SerializedName("qr_code") var qrCode: String? = null
    @SerializedName("fields") var fields: Map<String, String?>? = null
}

/** The checked field values by name, as the partner will charge them. */
class FieldsMap(
    @SerializedName("fields") val fields: Map<String, String?>? = null,
)

/** A payment of a QR code's merchant from the subscriber's phone balance. */
class PayByBalance {
    @SerializedName("qr_code") var qrCode: String? = null
    @SerializedName("partner") var partner: String? = null
    @SerializedName("fields") var fields: Map<String, Any?>? = null
}
