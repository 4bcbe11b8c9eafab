package kz.zalvafen.finance.domain.model.payment.regular

import kz.zalvafen.finance.domain.model.InputValueType

/** A field of a service's payment form: one the user fills in ([MfsInputField]) or a line of text ([MfsTextField]). */
sealed class MfsField {
    abstract val code: String

    /** A field the user fills in; its [value] and flags change as the user types or picks. */
    sealed class MfsInputField : MfsField() {
        abstract val label: String
        abstract var value: String?
        abstract var isFilled: Boolean
        abstract var isInvalid: Boolean
        abstract var helperText: String?
        abstract val errorText: String?

        /** An account (a number, a contract): filled when it matches [mask], or else [regex] within the lengths. */
        data class MfsAccount(
            override val code: String,
            override val label: String,
            override var helperText: String? = null,
            override val errorText: String? = null,
            val inputValueType: InputValueType = InputValueType.UNKNOWN,
            val mask: String = "",
            val regex: String = ".*",
            val regexError: String? = null,
            val minLength: Int = 0,
            val maxLength: Int = Int.MAX_VALUE,
            val tooShortError: String? = null,
            override var value: String? = null,
            override var isFilled: Boolean = false,
            override var isInvalid: Boolean = false,
        ) : MfsInputField()

        /** The sum, from [minAmount] to [maxAmount] (both in), with the sums suggested. */
        data class MfsAmount(
            override val code: String,
            override val label: String,
            override var helperText: String? = null,
            override val errorText: String? = null,
            val minAmount: Int = 0,
            val maxAmount: Int = Int.MAX_VALUE,
            val minAmountError: String? = null,
            val maxAmountError: String? = null,
            val maxLength: Int = Int.MAX_VALUE,
            val suggestions: List<Int> = emptyList(),
            override var value: String? = null,
            override var isFilled: Boolean = false,
            override var isInvalid: Boolean = false,
        ) : MfsInputField()

        /** A choice among [items]; [value] is the code of the one picked, [title] its title. */
        data class MfsDropDownItems(
            override val code: String,
            override val label: String,
            val items: List<PickItem>,
            var title: String = "",
            override var helperText: String? = null,
            override val errorText: String? = null,
            override var value: String? = null,
            override var isFilled: Boolean = false,
            override var isInvalid: Boolean = false,
        ) : MfsInputField()
    }

    /** A line of the form: the sum [title] (the fee, or the cashback by its [code]) over [titleText]. */
    data class MfsTextField(
        override val code: String,
        var title: String?,
        val titleText: String,
        var isVisible: Boolean = true,
    ) : MfsField()
}

/** A choice of a drop-down field. */
data class PickItem(val code: String, val title: String)

/** A row of the payment list: a category of services or a service. */
abstract class PaymentListItem(
    open val title: String,
    open val image: String,
    open val code: String,
)

/** A service that can be paid for, with the template of its payment form. */
data class MfsPaymentService(
    override val title: String,
    override val image: String,
    override val code: String,
    val templateId: Int,
) : PaymentListItem(title, image, code)

/** A service's payment form: its name and fields. */
data class MfsPaymentForm(
    val serviceName: String,
    val fields: List<MfsField>,
)

/** A payment registered and waiting for its SMS code: [amount] plus [fee] from the number's balance. */
data class MfsPayment(
    val id: Int,
    val amount: Int,
    val fee: Double,
)
