package kz.zalvafen.finance.presentation.autorefill.create.balance

import android.os.Parcelable
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize
import kz.zalvafen.core.ui.compose.mvi.DebounceEffect
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.finance.domain.model.refill.Card
import kz.zalvafen.finance.presentation.model.refill.CardUi
import kz.zalvafen.finance.presentation.result.ResultLauncher

/** Opens the new refill by balance; its result page's buttons return to [destinationId]. */
@Parcelize
data class RefillByBalanceLauncher(
    @IdRes
    val destinationId: Int,
) : Parcelable

/** The form of a refill by balance: the number, the sum, the threshold, the card and their errors. */
data class RefillByBalanceUiState(
    val lce: LCEState = LCEState.Content,
    val phone: String = "",
    val amount: String = "",
    val threshold: String = "",
    val amountError: String? = null,
    val thresholdError: String? = null,
    val operatorError: String? = null,
    val cardLabel: String = "",
    val isButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
)

sealed interface RefillByBalanceAction {
    sealed interface DataInput : RefillByBalanceAction {
        data class PhoneInput(val phone: String?) : DataInput
        data class AmountInput(val amount: String) : DataInput
        data class ThresholdInput(val threshold: String) : DataInput
    }

    data object AddBtnClick : RefillByBalanceAction
    data object PickCardClick : RefillByBalanceAction
    data object NewCardAdded : RefillByBalanceAction
    data object OnPickContactClicked : RefillByBalanceAction
    data object OnBackClicked : RefillByBalanceAction
    data class CardListAdded(val cards: List<Card>) : RefillByBalanceAction
    /** What a page opened from here answered: a saved card (CardUi), the new-card label (String) or a ConfirmResult. */
    data class OnNavigationResult(val result: Any?) : RefillByBalanceAction
}

sealed interface RefillByBalanceEffect : DebounceEffect {
    data object Back : RefillByBalanceEffect
    data object OpenContactPicker : RefillByBalanceEffect
    data object OpenAddNewCardConfirmDialog : RefillByBalanceEffect
    data class OpenPickCardPage(val cards: List<CardUi>) : RefillByBalanceEffect
    data class AddCardWebViewPage(val url: String) : RefillByBalanceEffect
    data class OpenResultPage(val launcher: ResultLauncher) : RefillByBalanceEffect
}
