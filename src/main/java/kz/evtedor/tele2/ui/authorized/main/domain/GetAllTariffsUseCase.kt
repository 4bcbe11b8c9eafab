/*
 * Suspends on the repository to fetch all tariffs, ignoring the parameter and returning an untyped
 * result.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.TariffRepository
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetAllTariffsUseCase(private val repos: TariffRepository) :
    CoreUseCase<Any?, Any?> {

    override suspend fun execute(param: Any?) = repos.makeGetAllTariffs()
}
