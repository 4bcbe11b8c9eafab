package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.TariffRepository
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UITariffInRoamingData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.data.UIMyTariffDataDelegate
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

/**
 * The tariff of the number while roaming, for (tariffId, loadingType); the id "null" asks for the
 * number's own tariff. A failed request shows its error and hands null to result.
 */
class GetTariffInRoamingInfoUseCase(
    private val repository: TariffRepository,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase
) : CoreLaunchUseCase<Pair<String, LoadingType>, UITariffInRoamingData?>() {

    private val rows = UIMyTariffDataDelegate()

    override fun execute(param: Pair<String, LoadingType>, result: (UITariffInRoamingData?) -> Unit) {
        val tariffId = param.first.takeIf { it != "null" }
        launch(
            block = { repository.makeGetTariffInRoamingInfo(getPhoneNumberUseCase.execute(), tariffId) },
            result = {
                result(it?.let { dto ->
                    UITariffInRoamingData(rows.toRows(dto.data.orEmpty()), dto.button, dto.actions.orEmpty())
                })
            },
            errorBlock = {
                showError(it)
                result(null)
            },
            loadingType = param.second
        )
    }
}
