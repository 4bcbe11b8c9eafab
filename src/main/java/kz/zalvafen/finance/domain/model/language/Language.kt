package kz.zalvafen.finance.domain.model.language

/**
 * The languages finance texts come in (see MfsText), by their locale code.
 */
enum class Language(val lang: String) {
    RU("ru"),
    KK("kk"),
}
