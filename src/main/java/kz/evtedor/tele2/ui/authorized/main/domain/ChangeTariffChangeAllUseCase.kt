/*
 * Builds a ChangeTariffRequestDTO from the triple plus the current number and sends it through
 * TariffRepository.makeChangeTariff. That call's two-argument safeApiCall is what keeps the
 * backend error.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.AdjustOrExchangeResourceDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.ChangeTariffRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.ChangeTariffResponseDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.TariffRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

/**
 * Switches to a constructor tariff with its resource amounts: (tariffId, deltas, changeAll). A
 * failure carries the backend's BaseError.
 */
class ChangeTariffChangeAllUseCase(
    private val repository: TariffRepository,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase
) : CoreUseCase<Triple<String, List<AdjustOrExchangeResourceDTO>, Boolean>, ResultApi<ChangeTariffResponseDTO>> {

    /**
     * The number comes from GetPhoneNumberUseCase at call time, not from the param. For example,
     * ("t1", emptyList(), true) asks to switch to t1 with no resource deltas and changeAll set.
     */
    override suspend fun execute(
        param: Triple<String, List<AdjustOrExchangeResourceDTO>, Boolean>
    ): ResultApi<ChangeTariffResponseDTO> = repository.makeChangeTariff(
        ChangeTariffRequestDTO(
            msisdn = getPhoneNumberUseCase.execute(),
            tariffId = param.first,
            deltas = param.second,
            changeAll = param.third
        )
    )
}
