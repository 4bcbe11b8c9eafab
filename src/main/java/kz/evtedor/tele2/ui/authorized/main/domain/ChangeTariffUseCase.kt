package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.ChangeTariffRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.ChangeTariffResponseDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.TariffRepository
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseError
import kz.lanvifen.deprecated.core_application.utils.delegates.CoreCoroutine
import kz.lanvifen.deprecated.core_application.utils.delegates.CoreCoroutineDelegate

/** The change-tariff screen injects the same switch under this name. */
typealias ChangeTariffWithErrorUseCase = ChangeTariffUseCase

/**
 * Switches the subscriber to the tariff [tariffUid]. onError gets the backend's error (its code,
 * e.g. "MA101" for a number that is not the main one, and message).
 */
class ChangeTariffUseCase(
    private val repository: TariffRepository,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase
) : CoreCoroutine by CoreCoroutineDelegate() {

    fun execute(
        tariffUid: String,
        onComplete: (ChangeTariffResponseDTO) -> Unit,
        onError: (BaseError?) -> Unit
    ) {
        launchWithError(
            block = { repository.makeChangeTariff(ChangeTariffRequestDTO(getPhoneNumberUseCase.execute(), tariffUid)) },
            result = { it: ChangeTariffResponseDTO? -> onComplete(it ?: ChangeTariffResponseDTO(null)) },
            errorBlock = { it: BaseError -> onError(it) }
        )
    }
}
