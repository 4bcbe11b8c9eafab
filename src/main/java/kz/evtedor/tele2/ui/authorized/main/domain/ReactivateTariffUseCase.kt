/*
 * Builds a tariff reactivation request from the phone number supplied by GetPhoneNumberUseCase and
 * sends it through the tariff repository. The repository's ResultApi message is returned as is.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import javax.inject.Inject
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ReactivateTariffRequestApiModel
import kz.evtedor.tele2.ui.authorized.main.data.repository.TariffRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreNonParamUseCase

class ReactivateTariffUseCase @Inject constructor(
    private val repos: TariffRepository,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase
) : CoreNonParamUseCase<ResultApi<MessageDTO>> {

    override suspend fun execute() : ResultApi<MessageDTO>  {
        // GetPhoneNumberUseCase.execute runs on every call. Its value goes into the request's ban
        // field, so the caller supplies no number.
        val model = ReactivateTariffRequestApiModel(
            ban = getPhoneNumberUseCase.execute()
        )

        return repos.makeReactivateTariff(model)
    }
}
