/*
 * Gives the offer result screen its state as a flow, filling mobileOperator once from the
 * repository when the view model is created.
 */
package kz.zalvafen.notifications.pushes.presentation.offers.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository

class OfferResultViewModel(
    pushNotificationDataRepository: PushNotificationDataRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(OfferResultState())
    /**
     * StateFlow replays its latest value, so a new collector gets the current state at once but
     * cannot read .value.
     */
    val state: SharedFlow<OfferResultState> = _state.asSharedFlow()

    /**
     * Read once at construction, so later repository changes do not reach the state.
     */
    private val mobileOperator = pushNotificationDataRepository.mobileOperator

    init {
        viewModelScope.launch {
            // update copies the current state and changes only mobileOperator, keeping any other
            // fields.
            _state.update {
                it.copy(mobileOperator = mobileOperator)
            }
        }
    }

}
