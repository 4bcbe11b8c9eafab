/*
 * Keeps the page state, which starts from the launcher's msisdn and page data and is never
 * reloaded here. Clicks become repository calls whose results become either one-shot effects in a
 * buffered channel or an error text in the state. Only isButtonEnabled and error change after
 * creation. An explained refusal opens a screen after an offer request and a sheet after a
 * my-tickets load.
 */
package kz.lanvifen.events.impl.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kz.lanvifen.events.api.presentation.model.MainEventsLauncher
import kz.lanvifen.events.api.presentation.model.PartnerOffersDVO
import kz.lanvifen.events.impl.domain.model.EventsRefusedException
import kz.lanvifen.events.impl.domain.repository.EventsRepository
import kz.lanvifen.events.impl.presentation.model.EventsDvoMapper
import kz.zalvafen.core.domain.Response

/**
 * The partner event's page: requesting an offer's ticket or promo code (the button is off while a
 * request runs), my tickets and what the event is about. A refusal the backend explains opens its
 * screen (a request) or sheet (my tickets); any other failure is shown on the page.
 */
class MainEventsViewModel(
    launcher: MainEventsLauncher,
    private val repository: EventsRepository,
) : ViewModel() {

    /**
     * The page data comes ready in the launcher, so no load runs at start.
     */
    private val _uiState = MutableStateFlow(MainEventsUiState(launcher.msisdn, launcher.mainEventsDVO))
    val uiState: StateFlow<MainEventsUiState> get() = _uiState

    /**
     * The buffered channel lets send go on while the fragment is stopped. receiveAsFlow hands each
     * effect to one collector once, so a restart does not reopen a screen, as a replaying
     * StateFlow would.
     */
    private val _effect = Channel<MainEventsEffect>(Channel.BUFFERED)
    val effect: Flow<MainEventsEffect> get() = _effect.receiveAsFlow()

    /**
     * Read at the moment an effect is built; a page without a title gives "".
     */
    private val screenTitle: String get() = _uiState.value.mainEventsDVO.title.orEmpty()

    /**
     * Only the my-tickets load is tracked; offer requests are held off by the disabled buttons
     * instead.
     */
    private var myTicketsJob: Job? = null

    fun onOfferClicked(offer: PartnerOffersDVO) {
        val eventCode = offer.code ?: return
        // The buttons are turned off and the old error cleared before the request starts, so the
        // next render already shows them disabled.
        _uiState.update { it.copy(isButtonEnabled = false, error = null) }
        viewModelScope.launch {
            // A Failure carries an exception: an explained refusal opens the refusal screen, and
            // anything else puts its message, possibly null, into the state.
            when (val result = repository.requestTicket(eventCode)) {
                is Response.Success -> _effect.send(
                    MainEventsEffect.OpenRequestTicketScreen(screenTitle, eventCode, EventsDvoMapper.map(result.data))
                )
                is Response.Failure -> when (val error = result.data) {
                    is EventsRefusedException -> _effect.send(
                        MainEventsEffect.OpenErrorTicketScreen(screenTitle, EventsDvoMapper.map(error))
                    )
                    else -> _uiState.update { it.copy(error = error.message) }
                }
            }
            // Reached after the effect is sent or the error is stored, so the buttons stay off
            // until the request ends either way.
            _uiState.update { it.copy(isButtonEnabled = true) }
        }
    }

    fun onMyTicketsClicked() {
        // A second tap while the load is running is ignored, so two my-tickets screens cannot
        // open.
        if (myTicketsJob?.isActive == true) return
        _uiState.update { it.copy(error = null) }
        myTicketsJob = viewModelScope.launch {
            when (val result = repository.getMyTickets()) {
                is Response.Success -> _effect.send(
                    MainEventsEffect.OpenMyTicketsScreen(screenTitle, result.data.map(EventsDvoMapper::map))
                )
                is Response.Failure -> when (val error = result.data) {
                    is EventsRefusedException -> _effect.send(
                        MainEventsEffect.OpenErrorBottomSheet(EventsDvoMapper.map(error), screenTitle)
                    )
                    else -> _uiState.update { it.copy(error = error.message) }
                }
            }
        }
    }

    fun onAboutClicked() {
        _uiState.value.mainEventsDVO.about?.let {
            // trySend does not suspend, and with the buffered channel it normally succeeds; with
            // no about text nothing is sent.
            _effect.trySend(MainEventsEffect.OpenAboutEventScreen(screenTitle, it))
        }
    }

    fun onBackClicked() {
        // The fragment answers CloseScreen by navigating up.
        _effect.trySend(MainEventsEffect.CloseScreen)
    }
}
