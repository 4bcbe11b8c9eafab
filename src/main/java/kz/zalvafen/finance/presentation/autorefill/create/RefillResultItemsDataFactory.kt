package kz.zalvafen.finance.presentation.autorefill.create

// The refill generation's result rows are auto_refill's.
typealias RefillResultItemsDataFactory = kz.zalvafen.finance.presentation.auto_refill.create.RefillResultItemsDataFactory
