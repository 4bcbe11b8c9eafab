/*
 * Defines what passes between the parts of the auto-refill page. The screen turns taps into
 * RefillMainAction, and the view model keeps RefillMainUiState. RefillMainEffect carries one-off
 * steps that RefillMainFragment turns into navigation, the confirm sheet or an outside link.
 */
package kz.zalvafen.finance.presentation.autorefill.existent

import android.os.Parcelable
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.mvi.DebounceEffect
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.finance.domain.model.refill.RefillType
import kz.zalvafen.finance.presentation.model.confirm.AbstractConfirmationData
import kz.zalvafen.finance.presentation.model.refill.CardUi
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigation

/** Opens the auto-refill page; its back and result buttons return to [destinationId]. */
@Parcelize
data class RefillMainLauncher(
    @IdRes
    val destinationId: Int,
) : Parcelable

/** The auto-refill page: the subscriber's refills and saved cards; [appBarAdditionalActionEnabled] is on while a request runs. */
data class RefillMainUiState(
    val lce: LCEState = LCEState.Loading,
    val refillItems: ImmutableList<RefillItem> = immutableListOf(),
    val cards: ImmutableList<CardUi> = immutableListOf(),
    val appBarAdditionalActionEnabled: Boolean = false,
) {
    /**
     * One refill row. Its texts are ResourceText, resolved when drawn, and its type decides
     * whether the row shows a delete icon.
     */
    data class RefillItem(
        val id: String,
        val title: ResourceText,
        val refillInfo: ResourceText,
        val amount: ResourceText,
        val type: RefillType,
    )
}

sealed interface RefillMainAction {
    /**
     * Sent by the fragment on every onResume, including the first one and each return from another
     * app.
     */
    data object OnResume : RefillMainAction
    data object OnBackClicked : RefillMainAction
    data object OnRefreshPageClicked : RefillMainAction
    data object OnAddRefillBtnClicked : RefillMainAction
    data object OnAddNewCardClicked : RefillMainAction
    data object OnNewCardAdded : RefillMainAction
    /**
     * Sent when a refill row is tapped, carrying that row's item.
     */
    data class OnRefillClicked(val refill: RefillMainUiState.RefillItem) : RefillMainAction
    /**
     * Sent from the delete icon, which only periodic refills show.
     */
    data class OnRefillDeleteIconClicked(val refill: RefillMainUiState.RefillItem) : RefillMainAction
    /**
     * Sent from a saved card's delete icon.
     */
    data class OnCardDeleteClicked(val card: CardUi) : RefillMainAction
    /** What a page opened from here answered (a ConfirmResult of the confirm dialog). */
    data class OnNavigationResult(val result: Any?) : RefillMainAction
}

/**
 * The fragment collects these only while its view is started.
 */
sealed interface RefillMainEffect : DebounceEffect {
    data class NavigateTo(val navigation: RefillNavigation) : RefillMainEffect
    /**
     * Shown through the confirm sheet under the fragment's key; the sheet's answer comes back as
     * OnNavigationResult.
     */
    data class ShowConfirmationDialog(val confirmationData: AbstractConfirmationData) : RefillMainEffect
    /**
     * Opened in an outside app with ACTION_VIEW.
     */
    data class OpenAddCardWebView(val url: String) : RefillMainEffect
}
