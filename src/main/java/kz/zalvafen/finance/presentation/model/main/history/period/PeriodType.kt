package kz.zalvafen.finance.presentation.model.main.history.period

/**
 * How far back from today a period reaches.
 */
enum class PeriodType { DAY, WEEK, MONTH }
