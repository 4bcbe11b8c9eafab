package kz.zalvafen.finance.domain.model.refill

// The refill generation's domain names that domain.model.auto_refill holds alike; the joins follow.
typealias AddCardLink = kz.zalvafen.finance.domain.model.auto_refill.AddCardLink
typealias AddingRefillIsNotAvailableException = kz.zalvafen.finance.domain.model.auto_refill.AddingRefillIsNotAvailableException
typealias AvailableToAddRefill = kz.zalvafen.finance.domain.model.auto_refill.AvailableToAddRefill
typealias Card = kz.zalvafen.finance.domain.model.auto_refill.Card
typealias RefillByBalanceForm = kz.zalvafen.finance.domain.model.auto_refill.RefillByBalanceForm
typealias RefillByTariffForm = kz.zalvafen.finance.domain.model.auto_refill.RefillByTariffForm
typealias RefillForm = kz.zalvafen.finance.domain.model.auto_refill.RefillForm
typealias RefillFormResponse = kz.zalvafen.finance.domain.model.auto_refill.RefillFormResponse
typealias RefillType = kz.zalvafen.finance.domain.model.auto_refill.RefillType

/**
 * An auto-refill; [title] is set by FetchRefillUseCase, and the subscriber's tariff goes on a
 * BY_FEE refill in either form: the list of lines ([tariff]) or the older single tariff.
 */
data class Refill(
    val id: String,
    var title: String = "",
    val type: RefillType,
    val phone: String,
    val amount: Int,
    val card: Card,
    val threshold: Int,
    val interval: Int,
    var tariff: Tariff? = null,
    var tariffDeprecated: TariffDeprecated? = null,
)

/** The current tariff as the older answer gives it; [nextWriteOff] is the API's date-time text. */
data class TariffDeprecated(
    val title: String,
    val cost: String,
    val nextWriteOff: String?,
)
