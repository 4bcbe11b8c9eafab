/*
 * Fetches the e-shop profile of the current user from EshopRepository and needs no input.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.EshopProfile
import kz.evtedor.tele2.ui.authorized.main.data.repository.EshopRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreNonParamUseCase

class GetEshopProfileUseCase(private val repos: EshopRepository): CoreNonParamUseCase<ResultApi<EshopProfile>> {

    /**
     * Returns the repository's ResultApi directly, leaving success and error handling to the
     * caller.
     */
    override suspend fun execute() = repos.getEshopProfile()
}
