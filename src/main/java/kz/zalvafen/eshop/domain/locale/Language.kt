/*
 * Three supported locales, each carrying its lowercase two-letter language code.
 */
package kz.zalvafen.eshop.domain.locale

enum class Language(val language: String) {
    KK(language = "kk"),
    RU(language = "ru"),
    EN(language = "en")
}
