/*
 * Loads the received gifts of the given type through the use case and publishes them in
 * receivedResources. The fragment calls onViewCreated again after a prolongation to refresh them.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.evtedor.tele2.ui.authorized.main.data.models.ReceivedResourcesInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.domain.GetReceivedResourcesUseCase
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/** The gifts of one kind ("data", "voice", or every kind with none) the number received. */
class ReceivedResourcesViewModel(
    private val getReceivedResourcesUseCase: GetReceivedResourcesUseCase,
) : CoreLaunchViewModel() {

    private val _receivedResources = MutableLiveData<ReceivedResourcesInfoResultDTO>()
    val receivedResources: LiveData<ReceivedResourcesInfoResultDTO>
        get() = _receivedResources

    fun onViewCreated(resourceType: String?) {
        // A null result keeps the last value, so the list on screen stays as it was.
        launch(block = { getReceivedResourcesUseCase.execute(resourceType) }, result = { info ->
            info?.let { _receivedResources.value = it }
        })
    }
}
