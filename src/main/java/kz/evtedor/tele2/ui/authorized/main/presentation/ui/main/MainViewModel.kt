package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.navigation.MainFragmentNavigation
import kz.lanvifen.events.impl.domain.model.EventsRefusedException
import kz.lanvifen.events.impl.domain.repository.EventsRepository
import kz.lanvifen.events.impl.presentation.model.EventsDvoMapper
import kz.lanvifen.events.impl.presentation.model.TicketItemDVO
import kz.zalvafen.core.domain.Response
import kz.evtedor.tele2.ui.authorized.main.data.models.PopUpDTO
import kz.evtedor.tele2.ui.authorized.main.domain.GetMainInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetOptionsMenuUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPopUpsUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetProfileUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetUserStoriesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetBalanceUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SwitchToLinkedNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.models.stories.UserStoryDataModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIMoreNavigationItems
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventWrapper
import kz.lanvifen.user.api.domain.model.MultiUserData

/**
 * The home screen of the number in use: the owner and the numbers of the account for the header,
 * the balance, the tariff card, the options menu, the stories row and the pop-ups, shown one at a
 * time. Picking another number of the account makes it the number in use and loads its home page.
 */
class MainViewModel(
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val getMainInfoUseCase: GetMainInfoUseCase,
    private val getPopUpsUseCase: GetPopUpsUseCase,
    private val getOptionsMenuUseCase: GetOptionsMenuUseCase,
    private val getUserStoriesUseCase: GetUserStoriesUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val setBalanceUseCase: SetBalanceUseCase,
    private val switchToLinkedNumberUseCase: SwitchToLinkedNumberUseCase,
    private val cardsMapper: MainCardsMapper,
    private val eventsRepository: EventsRepository,
) : CoreLaunchViewModel(
    getMainInfoUseCase, getPopUpsUseCase, getOptionsMenuUseCase, getUserStoriesUseCase, getProfileUseCase
) {

    private val _phoneNumber = MutableLiveData<String>()
    val phoneNumber: LiveData<String> get() = _phoneNumber

    private val _userName = MutableLiveData<String>()
    val userName: LiveData<String> get() = _userName

    private val _users = MutableLiveData<List<MultiUserData>>()
    val users: LiveData<List<MultiUserData>> get() = _users

    private val _balance = MutableLiveData<Float>()
    val balance: LiveData<Float> get() = _balance

    /** The cards of the home page, each of a type one of the resource view binders draws. */
    private val _cards = MutableLiveData<List<Any>>()
    val cards: LiveData<List<Any>> get() = _cards

    private val _options = MutableLiveData<List<UIMoreNavigationItems>>()
    val options: LiveData<List<UIMoreNavigationItems>> get() = _options

    private val _stories = MutableLiveData<List<UserStoryDataModel>>()
    val stories: LiveData<List<UserStoryDataModel>> get() = _stories

    private val _popUp = MutableLiveData<EventWrapper<PopUpDTO>>()
    val popUp: LiveData<EventWrapper<PopUpDTO>> get() = _popUp

    /** An action of a card link, an option or a pop-up button, for the screen to follow. */
    private val _action = MutableLiveData<EventWrapper<String>>()
    val action: LiveData<EventWrapper<String>> get() = _action

    /** Where home leads once its view model has what the screen needs (the partner event's page). */
    private val _navigation = MutableLiveData<EventWrapper<MainFragmentNavigation>>()
    val navigation: LiveData<EventWrapper<MainFragmentNavigation>> get() = _navigation

    /** A failure of a load the screen started (the partner event's page), for it to show. */
    private val _myTickets = MutableLiveData<EventWrapper<List<TicketItemDVO>>>()
    /** The tickets of the partner event to show (home's showTickets). */
    val myTickets: LiveData<EventWrapper<List<TicketItemDVO>>> get() = _myTickets

    private val _failure = MutableLiveData<EventWrapper<String>>()
    val failure: LiveData<EventWrapper<String>> get() = _failure

    private val pendingPopUps = ArrayDeque<PopUpDTO>()
    /** Every pop-up the backend gave (queued, shown or closed), so one given again is not queued twice. */
    private val givenPopUps = mutableSetOf<PopUpDTO>()
    /** The pop-up on screen, till it is closed: a load meanwhile (each resume loads) shows no other over it. */
    private var openPopUp: PopUpDTO? = null

    /** Whether the number is abroad now (its profile says so): My tariff then opens as the tariff while abroad. */
    var inRoaming: Boolean = false
        private set

    fun load(loadingType: LoadingType = LoadingType.DEFAULT) {
        val phone = getPhoneNumberUseCase.execute()
        _phoneNumber.value = phone
        getProfileUseCase.execute(loadingType) { profile ->
            profile ?: return@execute
            inRoaming = profile.userInRoamingNow
            _userName.postValue(listOf(profile.name, profile.surname).filter { it.isNotBlank() }.joinToString(" "))
            _users.postValue(profile.multiUserItems.map {
                MultiUserData(
                    msisdn = it.msisdn,
                    name = it.alias.ifBlank { it.owner },
                    isMain = it.isPrimaryNumber,
                    isSelected = it.msisdn == phone
                )
            })
        }
        getMainInfoUseCase.execute(phone) { page ->
            page.balance?.let {
                setBalanceUseCase.execute(it.toString())
                _balance.postValue(it)
            }
            _cards.postValue(listOfNotNull(page.tariff?.let { cardsMapper.map(it, page.navigationItems) }))
        }
        getOptionsMenuUseCase.execute(phone) { _options.postValue(it) }
        getUserStoriesUseCase.execute(mapOf("msisdn" to phone)) { _stories.postValue(it.stories) }
        getPopUpsUseCase.execute(phone) { popUps ->
            // A pop-up the backend gave stays queued until it is shown, whatever later loads bring.
            synchronized(pendingPopUps) { pendingPopUps.addAll(popUps.filter { givenPopUps.add(it) }) }
            showNextPopUp()
        }
    }

    /** Makes [user] the number in use and loads its home page; the number in use already is kept. */
    fun onUserSelected(user: MultiUserData) {
        if (user.msisdn == getPhoneNumberUseCase.execute()) return
        switchToLinkedNumberUseCase.execute(user.msisdn)
        load()
    }

    /** The shown pop-up was closed: its action, when accepted and it has one, then the next pop-up. */
    fun onPopUpClosed(popUp: PopUpDTO, accepted: Boolean) {
        synchronized(pendingPopUps) { openPopUp = null }
        if (accepted) popUp.action?.takeIf { it.isNotBlank() }?.let { onAction(it) }
        showNextPopUp()
    }

    /** The shown pop-up went with its page before it was closed (the phone turned): it is the next shown. */
    fun onPopUpHidden(popUp: PopUpDTO) {
        synchronized(pendingPopUps) {
            openPopUp = null
            pendingPopUps.addFirst(popUp)
        }
    }

    fun onAction(action: String) {
        _action.value = EventWrapper(action)
    }

    /** Loads the partner event's page for the number in use and opens it; a refusal opens its sheet. */
    fun openEvents() {
        val phone = getPhoneNumberUseCase.execute()
        viewModelScope.launch {
            when (val result = eventsRepository.getMainEvents()) {
                is Response.Success -> _navigation.value =
                    EventWrapper(MainFragmentNavigation.OpenMainEvents(phone, EventsDvoMapper.map(result.data)))
                is Response.Failure -> onEventsRefused(result.data)
            }
        }
    }

    /** Loads the tickets the number in use got at the partner event and opens them; a refusal opens its sheet. */
    fun openMyTickets() {
        viewModelScope.launch {
            when (val result = eventsRepository.getMyTickets()) {
                is Response.Success -> _myTickets.value = EventWrapper(result.data.map(EventsDvoMapper::map))
                is Response.Failure -> onEventsRefused(result.data)
            }
        }
    }

    private fun onEventsRefused(error: Throwable) {
        when (error) {
            is EventsRefusedException -> _navigation.value =
                EventWrapper(MainFragmentNavigation.NavigationToEventsErrorBottomSheet(EventsDvoMapper.map(error)))
            else -> _failure.value = EventWrapper(error.message.orEmpty())
        }
    }

    private fun showNextPopUp() {
        val next = synchronized(pendingPopUps) { if (openPopUp == null) pendingPopUps.removeFirstOrNull()?.also { openPopUp = it } else null } ?: return
        _popUp.postValue(EventWrapper(next))
    }
}
