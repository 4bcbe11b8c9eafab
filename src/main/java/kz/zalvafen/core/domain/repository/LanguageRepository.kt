package kz.zalvafen.core.domain.repository

interface LanguageRepository {
    /**
     * Language code of the app ("ru", "kk", "en"), or default when none is set.
     */
    fun getCurrentLocale(default: String): String
}
