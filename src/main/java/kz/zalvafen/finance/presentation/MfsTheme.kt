package kz.zalvafen.finance.presentation

/**
 * The operator brand the finance screens are drawn for.
 */
enum class MfsTheme { TELE2, ALTEL }
