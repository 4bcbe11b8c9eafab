package kz.lanvifen.ticketon.impl.domain.model

/**
 * The currencies prices come in; one the app does not know is UNKNOWN.
 */
enum class Currency(val symbol: String) {
    KZT("₸"),
    USD("$"),
    RUB("₽"),
    UNKNOWN("")
}
