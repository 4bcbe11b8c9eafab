/*
 * Holds the support screen's state, the actions the screen sends and the effects it receives. The
 * view model's state and effect plumbing comes from DefaultScreenController. On creation it loads
 * the questions and the contacts once, then switches the state to Content, or to Error if either
 * call fails. Actions toggle one open answer, or send a one-off effect for the fragment to carry
 * out.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.ticketon.impl.domain.model.CallCenter
import kz.lanvifen.ticketon.impl.domain.model.Faq
import kz.lanvifen.ticketon.impl.domain.repository.TicketonRepository
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * The defaults put the screen in Loading with empty lists until init finishes.
 */
internal data class TicketonSupportUiState(
    val faqs: List<Faq> = emptyList(),
    val callCenters: List<CallCenter> = emptyList(),
    val openedFaqCode: String? = null,
    val lceState: LCEState = LCEState.Loading,
)

internal sealed interface TicketonSupportAction {
    class OnFaqClicked(val faq: Faq) : TicketonSupportAction
    class OnCallCenterClicked(val callCenter: CallCenter) : TicketonSupportAction
    object OnBackClicked : TicketonSupportAction
}

internal sealed interface TicketonSupportEffect {
    /** Dial the support's number. */
    class Call(val phone: String) : TicketonSupportEffect
    object CloseScreen : TicketonSupportEffect
}

/** The ticket partner's support: its questions and answers (one opened at a time) and its contacts. */
internal class TicketonSupportViewModel(
    private val ticketonRepository: TicketonRepository,
) : ViewModel(),
    ScreenController<TicketonSupportAction, TicketonSupportUiState, TicketonSupportEffect> by DefaultScreenController(TicketonSupportUiState()) {

    init {
        // launchSafe routes any failure to onError. The state then becomes Error and keeps its
        // empty lists.
        viewModelScope.launchSafe(onError = { setState { copy(lceState = LCEState.Error(it)) } }) {
            // The calls run one after the other. If getFaqs throws, getCallCenters is never
            // called.
            val faqs = ticketonRepository.getFaqs()
            val callCenters = ticketonRepository.getCallCenters()
            // A single setState makes both lists and Content appear together, never half loaded.
            setState { copy(faqs = faqs, callCenters = callCenters, lceState = LCEState.Content) }
        }
    }

    override fun action(action: TicketonSupportAction) {
        // The question toggles: with "a" open, tapping "a" gives null and closes it, while tapping
        // "b" gives "b" and so closes "a".
        when (action) {
            is TicketonSupportAction.OnFaqClicked ->
                setState { copy(openedFaqCode = action.faq.code.takeIf { it != openedFaqCode }) }
            is TicketonSupportAction.OnCallCenterClicked ->
                viewModelScope.launchSafe { setEffect(TicketonSupportEffect.Call(action.callCenter.value)) }
            // setEffect suspends, so both effects are sent from a coroutine in viewModelScope.
            TicketonSupportAction.OnBackClicked -> viewModelScope.launchSafe { setEffect(TicketonSupportEffect.CloseScreen) }
        }
    }
}
