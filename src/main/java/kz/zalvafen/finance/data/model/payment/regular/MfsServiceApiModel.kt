package kz.zalvafen.finance.data.model.payment.regular

/** A service of a payment category; property names are the JSON keys. */
data class MfsServiceApiModel(
    val code: String,
    val title: String,
    val imgLink: String?,
    val templateId: Int?,
)

/** A service's payment form: its title and fields, of the types InputFieldType names (and "textField"). */
data class MfsPaymentFormApiModel(
    val title: String?,
    val fields: List<MfsFieldApiModel>?,
) {
    data class MfsFieldApiModel(
        val type: String?,
        val code: String,
        val label: String?,
        val helperText: String?,
        val value: String?,
        val inputValueType: String?,
        val mask: String?,
        val regex: String?,
        val regexError: String?,
        val minLength: Int?,
        val maxLength: Int?,
        val tooShortError: String?,
        val minAmount: Int?,
        val maxAmount: Int?,
        val minAmountError: String?,
        val maxAmountError: String?,
        val suggestions: List<Int>?,
        val items: List<MfsPickItemApiModel>?,
        val title: String?,
        val titleText: String?,
    )

    data class MfsPickItemApiModel(val code: String, val title: String)
}

/** A payment registered for its SMS code. */
data class MfsPaymentApiModel(
    val id: Int,
    val amount: Int?,
    val fee: Double?,
)
