package kz.zalvafen.core.data

import kz.evtedor.tele2.ui.authorized.main.domain.GetCurrentLocaleUseCase
import kz.zalvafen.core.domain.repository.LanguageRepository

/**
 * The language the user chose in the settings (the one Lingver applies).
 */
class DefaultLanguageRepository(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
) : LanguageRepository {

    override fun getCurrentLocale(default: String): String = getCurrentLocaleUseCase.execute(default)
}
