/*
 * Deletes one auto-refill through the repository and exposes the outcome as a single State flow
 * that the edit page watches. Each outcome is also reported to analytics, with success or failure
 * and the refill's type.
 */
package kz.zalvafen.finance.presentation.autorefill.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.finance.domain.analytics.RefillAnalytics
import kz.zalvafen.finance.domain.repository.RefillRepository
import kz.zalvafen.finance.presentation.model.refill.RefillUi

/** An auto-refill's page: [delete] takes the refill away; the page shows [state] (deleting, deleted or the error). */
class RefillEditViewModel(
    private val refill: RefillUi,
    private val refillRepository: RefillRepository,
    private val refillAnalytics: RefillAnalytics,
) : ViewModel() {

    /**
     * The defaults mean idle: not loading, not deleted and no error.
     */
    data class State(val isLoading: Boolean = false, val isDeleted: Boolean = false, val error: String? = null)

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    /**
     * Each step replaces the whole State, so starting a delete clears an earlier error, and a
     * failure turns loading off while isDeleted stays false. Analytics gets true only after
     * deleteRefill returns; otherwise it gets false.
     */
    fun delete() {
        _state.value = State(isLoading = true)
        viewModelScope.launchSafe(onError = { error ->
            refillAnalytics.onDeleteRefillClick(false, refill.type)
            _state.value = State(error = error.message)
        }) {
            refillRepository.deleteRefill(refill.id)
            refillAnalytics.onDeleteRefillClick(true, refill.type)
            _state.value = State(isDeleted = true)
        }
    }
}
