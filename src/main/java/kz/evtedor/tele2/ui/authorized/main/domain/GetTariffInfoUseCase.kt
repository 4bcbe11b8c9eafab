package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.TariffDataApiModel
import kz.evtedor.tele2.ui.authorized.main.data.repository.TariffRepository
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

/**
 * The tariff page for (tariffId, loadingType): the subscriber's own tariff when the id is empty or
 * "null". A failed request shows its error and hands null to result.
 */
class GetTariffInfoUseCase(
    private val repository: TariffRepository,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase
) : CoreLaunchUseCase<Pair<String, LoadingType>, TariffDataApiModel?>() {

    override fun execute(param: Pair<String, LoadingType>, result: (TariffDataApiModel?) -> Unit) {
        val tariffId = param.first.takeIf { it.isNotEmpty() && it != "null" }
        launch(
            block = { repository.makeGetTariffInfo(getPhoneNumberUseCase.execute(), tariffId) },
            result = result,
            errorBlock = {
                showError(it)
                result(null)
            },
            loadingType = param.second
        )
    }
}
