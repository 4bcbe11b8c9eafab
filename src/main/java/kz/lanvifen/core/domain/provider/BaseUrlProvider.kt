package kz.lanvifen.core.domain.provider

/**
 * The one setting every base URL of the app comes from. The system property [BASE_URL_PROPERTY]
 * (a root URL ending in "/", e.g. "http://127.0.0.1:8080/") points every client at that server;
 * without it the production or UAT host is used.
 */
class BaseUrlProvider {

    operator fun invoke(isUat: Boolean): String =
        System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: if (isUat) UAT_BASE_URL else PRODUCTION_BASE_URL

    companion object {
        const val BASE_URL_PROPERTY = "backend.url"
        private const val PRODUCTION_BASE_URL = "https://mobile-operator.example/"
        private const val UAT_BASE_URL = "https://beta.mobile-app.example/"
    }
}
