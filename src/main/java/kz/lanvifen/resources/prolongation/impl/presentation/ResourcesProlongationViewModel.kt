package kz.lanvifen.resources.prolongation.impl.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.evtedor.tele2.ui.authorized.main.data.models.ReceivedGiftDTO
import kz.evtedor.tele2.ui.authorized.main.domain.GetReceivedResourcesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ProlongReceivedResourcesUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/**
 * The received gifts of one kind that can still be prolonged; prolonging one gives the server's
 * message as [prolonged].
 */
class ResourcesProlongationViewModel(
    private val getReceivedResourcesUseCase: GetReceivedResourcesUseCase,
    private val prolongReceivedResourcesUseCase: ProlongReceivedResourcesUseCase,
) : CoreLaunchViewModel() {

    private val _gifts = MutableLiveData<List<ReceivedGiftDTO>>()
    val gifts: LiveData<List<ReceivedGiftDTO>>
        get() = _gifts

    private val _prolonged = SingleLiveEvent<String>()
    val prolonged: LiveData<String>
        get() = _prolonged

    /** [requestTag] is the kind ("data", "voice"); an empty one asks for every kind. */
    fun load(requestTag: String) {
        launch(block = { getReceivedResourcesUseCase.execute(requestTag.ifEmpty { null }) }, result = { info ->
            _gifts.value = info?.gifts.orEmpty().filter { it.canProlong == true }
        })
    }

    fun prolong(gift: ReceivedGiftDTO) {
        launch(block = { prolongReceivedResourcesUseCase.execute(gift.giftId) }, result = {
            _prolonged.value = it?.message.orEmpty()
        })
    }
}
