package kz.zalvafen.checkversion.api.domain.model

/**
 * The app whose version is checked; checkVersionModule registers it for the app that loads it.
 */
enum class AppType {
    TELE_2
}
