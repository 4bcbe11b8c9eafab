package kz.zalvafen.finance.domain.model.refill

// The refill generation's domain names stand in domain.model.auto_refill; the joins follow.
typealias AddCardLink = kz.zalvafen.finance.domain.model.auto_refill.AddCardLink
typealias AddingRefillIsNotAvailableException = kz.zalvafen.finance.domain.model.auto_refill.AddingRefillIsNotAvailableException
typealias AvailableToAddRefill = kz.zalvafen.finance.domain.model.auto_refill.AvailableToAddRefill
typealias Card = kz.zalvafen.finance.domain.model.auto_refill.Card
typealias Refill = kz.zalvafen.finance.domain.model.auto_refill.Refill
typealias RefillByBalanceForm = kz.zalvafen.finance.domain.model.auto_refill.RefillByBalanceForm
typealias RefillByTariffForm = kz.zalvafen.finance.domain.model.auto_refill.RefillByTariffForm
typealias RefillForm = kz.zalvafen.finance.domain.model.auto_refill.RefillForm
typealias RefillFormResponse = kz.zalvafen.finance.domain.model.auto_refill.RefillFormResponse
typealias RefillType = kz.zalvafen.finance.domain.model.auto_refill.RefillType

/** The current tariff of one title, fee and next write-off (the older single-tariff answer). */
typealias TariffDeprecated = kz.zalvafen.finance.domain.model.auto_refill.Tariff
