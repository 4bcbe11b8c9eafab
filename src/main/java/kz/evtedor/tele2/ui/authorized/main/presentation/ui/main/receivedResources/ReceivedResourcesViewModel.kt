package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.evtedor.tele2.ui.authorized.main.data.models.ReceivedGiftDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ReceivedResourcesInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.domain.GetReceivedResourcesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ProlongReceivedResourcesUseCase
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/** The gifts the number received; a gift that can be prolonged is prolonged and the list reloaded. */
class ReceivedResourcesViewModel(
    private val getReceivedResourcesUseCase: GetReceivedResourcesUseCase,
    private val prolongReceivedResourcesUseCase: ProlongReceivedResourcesUseCase,
) : CoreLaunchViewModel() {

    private val _receivedResources = MutableLiveData<ReceivedResourcesInfoResultDTO>()
    val receivedResources: LiveData<ReceivedResourcesInfoResultDTO>
        get() = _receivedResources

    fun onViewCreated() {
        launch(block = { getReceivedResourcesUseCase.execute(Unit) }, result = { info ->
            info?.let { _receivedResources.value = it }
        })
    }

    fun prolong(gift: ReceivedGiftDTO) {
        launch(block = { prolongReceivedResourcesUseCase.execute(gift.giftId) }, result = {
            showSuccessMessage(it?.message.orEmpty())
            onViewCreated()
        })
    }
}
