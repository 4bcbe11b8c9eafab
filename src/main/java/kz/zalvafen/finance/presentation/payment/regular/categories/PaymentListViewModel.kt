/*
 * State holds the screen's items, its loading flag and its error; Effect carries one-off
 * navigation. The init block picks the source: a launcher with items is shown at once without the
 * repository, and otherwise load fetches the category. Taps become effects whose launchers open
 * the next level, and a category's launcher carries no items, so that level always loads from the
 * repository.
 */
package kz.zalvafen.finance.presentation.payment.regular.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.finance.domain.model.main.operations.FinanceOperationType
import kz.zalvafen.finance.domain.model.payment.regular.MfsCategory
import kz.zalvafen.finance.domain.model.payment.regular.MfsPaymentService
import kz.zalvafen.finance.domain.model.payment.regular.PaymentListItem
import kz.zalvafen.finance.domain.repository.PaymentRepository
import kz.zalvafen.finance.presentation.model.payment.regular.PaymentServiceUi
import kz.zalvafen.finance.presentation.payment.regular.payment.PaymentLauncher

/**
 * The payment list of its [launcher]: the hub's payments as they are, or the categories and
 * services of a category from the repository. A category opens its own list, a service its form.
 */
class PaymentListViewModel(
    private val launcher: PaymentListLauncher,
    private val paymentRepository: PaymentRepository,
) : ViewModel() {

    /**
     * Starts as loading with no items; load resets to this before every fetch.
     */
    data class State(val items: List<PaymentListItem> = emptyList(), val isLoading: Boolean = true, val error: String? = null)

    sealed interface Effect {
        data class OpenList(val launcher: PaymentListLauncher) : Effect
        data class OpenPayment(val launcher: PaymentLauncher) : Effect
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state
    /**
     * No replay: an effect reaches only a collector present at that moment, and the one extra slot
     * lets tryEmit succeed without suspending when the collector lags.
     */
    private val _effect = MutableSharedFlow<Effect>(extraBufferCapacity = 1)
    val effect: SharedFlow<Effect> = _effect

    init {
        if (launcher.items.isNotEmpty()) {
            // Only the two payment types are listed, and mapNotNull drops any other hub operation;
            // hub payments get templateId 0.
            _state.value = State(items = launcher.items.mapNotNull {
                when (it.type) {
                    FinanceOperationType.PAYMENT_CATEGORY -> MfsCategory(it.title, it.imageUrl, it.code, it.path, isDisabled = false)
                    FinanceOperationType.PAYMENT -> MfsPaymentService(it.title, it.imageUrl, it.code, templateId = 0)
                    else -> null
                }
            }, isLoading = false)
        } else {
            load()
        }
    }

    fun load() {
        _state.value = State()
        // A failure ends loading with the exception's message, or an empty string when it has
        // none, so error is then non-null.
        viewModelScope.launchSafe(onError = { _state.value = State(isLoading = false, error = it.message.orEmpty()) }) {
            val data = paymentRepository.getCategories(launcher.categoryCode)
            // Disabled categories are hidden, and categories come before services; for example,
            // categories [A, B(disabled)] and services [S] give [A, S]. Missing categories count
            // as none.
            _state.value = State(items = data.categories.orEmpty().filterNot { it.isDisabled } + data.services, isLoading = false)
        }
    }

    fun onItemClick(item: PaymentListItem) {
        val effect = when (item) {
            is MfsCategory -> Effect.OpenList(PaymentListLauncher(title = item.title, categoryCode = item.code))
            is MfsPaymentService -> Effect.OpenPayment(
                PaymentLauncher(PaymentServiceUi(code = item.code, title = item.title, templateId = item.templateId))
            )
            else -> return
        }
        // Items other than a category or a service return before this line, so nothing is emitted
        // for them.
        _effect.tryEmit(effect)
    }
}
