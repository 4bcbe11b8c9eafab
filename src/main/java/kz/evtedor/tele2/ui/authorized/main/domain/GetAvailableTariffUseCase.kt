package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.TariffRepository
import kz.lanvifen.deprecated.core_application.domein.CoreNonParamLaunchUseCase

/**
 * The tariffs the subscriber may switch to, as the change-tariff list shows them: the list's title
 * first (when there is one), then one TariffCallAllDataDTO per tariff.
 */
class GetAvailableTariffUseCase(
    private val repository: TariffRepository,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase
) : CoreNonParamLaunchUseCase<List<Any>>() {

    override fun execute(result: (List<Any>) -> Unit) {
        launch(
            block = { repository.makeGetAvailableTariffs(getPhoneNumberUseCase.execute()) },
            result = { dto -> result(listOfNotNull<Any>(dto?.title) + dto?.tariffs.orEmpty()) }
        )
    }
}
