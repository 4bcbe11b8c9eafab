/*
 * Backs the balance refill screen. On view creation it publishes the main phone number and the
 * child account name, then loads bound numbers and suggestion hints through the inherited launch
 * helper. Card payment needs onCardSelected to have stored a card first. onRefillButtonClicked
 * checks the amount, then the phone number, then the card, and then pays. The success callback
 * logs analytics, shows a message and emits resetFields. getPaymentLink is a separate path that
 * turns the parameters into a UIPaymentLink event.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.analytics.BalanceRefillAnalytics
import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.ui.authorized.main.data.models.BoundPhoneNumbersDTO
import kz.evtedor.tele2.ui.authorized.main.domain.CreateRefillBalanceOrderUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPayWithCardUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPaymentLinkUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetRefillBalanceSuggestionHintUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetSelectedChildAccountNameUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetUserProfileUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UICard
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UIPaymentLink
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.PaymentLinkParam
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.getPhoneNumberWithoutMask
import kz.evtedor.tele2.utils.isPhoneNumberCorrect
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreAndroidLaunchViewModel

/**
 * getPayWithCardUseCase is used here for payments and is also passed to the
 * CoreAndroidLaunchViewModel constructor.
 */
class BalanceRefillViewModel(
    private val getUserPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val createRefillBalanceOrderUseCase: CreateRefillBalanceOrderUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getRefillBalanceSuggestionHintUseCase: GetRefillBalanceSuggestionHintUseCase,
    private val getSelectedChildAccountNameUseCase: GetSelectedChildAccountNameUseCase,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val getPaymentLinkUseCase: GetPaymentLinkUseCase,
    private val getPayWithCardUseCase: GetPayWithCardUseCase,
    application: Application,
    private val balanceRefillAnalytics: BalanceRefillAnalytics
) : CoreAndroidLaunchViewModel(application, getPayWithCardUseCase) {

    /**
     * Taken from the application on every access and used only to resolve string resources for
     * messages.
     */
    private val context: Context
        get() = getApplication<Application>()

    private val _phoneNumber = SingleLiveEvent<String>()
    val phoneNumber: LiveData<String> = _phoneNumber

    private val _childNumberName = SingleLiveEvent<String?>()
    val childNumberName: LiveData<String?> = _childNumberName

    /**
     * The first value is the number after getPhoneNumberWithoutMask, or an empty string when that
     * returns null. The second is the optional name of the number.
     */
    private val _formattedPhoneNumber = SingleLiveEvent<Pair<String, String?>>()
    val formattedPhoneNumber: LiveData<Pair<String, String?>> = _formattedPhoneNumber

    private val _replenishmentMethod = SingleLiveEvent<String>()
    val replenishmentMethod: LiveData<String> = _replenishmentMethod

    /**
     * In this class the Boolean is always set to true.
     */
    private val _suggestionHints = SingleLiveEvent<Pair<List<Any>, Boolean?>>()
    val suggestionHints: LiveData<Pair<List<Any>, Boolean?>> = _suggestionHints

    /**
     * In this class the Boolean is always set to true.
     */
    private val _boundedPhoneNumbers = SingleLiveEvent<Pair<List<BoundPhoneNumbersDTO>, Boolean>>()
    val boundedPhoneNumbers: LiveData<Pair<List<BoundPhoneNumbersDTO>, Boolean>> = _boundedPhoneNumbers

    private val _paymentLinkLiveData = SingleLiveEvent<UIPaymentLink>()
    val paymentLinkLiveData: LiveData<UIPaymentLink> = _paymentLinkLiveData

    /**
     * Set only in onCardSelected here. While it is null, onRefillButtonClicked refuses to pay.
     */
    var selectedCard: UICard? = null
    private val _setSelectedCardMask = SingleLiveEvent<String>()
    val setSelectedCardMask: LiveData<String> = _setSelectedCardMask

    private val _resetFields = SingleLiveEvent<Unit>()
    val resetFields: LiveData<Unit> = _resetFields

    fun onViewCreated() {
        getPhoneNumbersInfo()
    }

    /**
     * Analytics is logged before validation, so rejected taps are counted too. Checks run in a
     * fixed order: with an empty amount and no card, only the enter-balance error appears. The
     * amount is only checked for emptiness, so "0" passes.
     */
    fun onRefillButtonClicked(amount: String, phoneNumber: String) {
        LogViaYandexMetricaAndFirebaseAnalytics("payment", mainLabel = "paymentClicked", subLabel = "card", value = amount)
        when {
            amount.isEmpty() -> showError(context.getString(R.string.refill_balance_enter_balance))
            !phoneNumber.isPhoneNumberCorrect() -> showError(context.getString(R.string.phone_number_can_not_be_empty))
            // After this check the id cannot normally be null, but a null id would be sent to the
            // payment as an empty string.
            selectedCard == null -> showError(context.getString(R.string.refill_balance_select_card))
            else -> payWithSavedCard(amount, selectedCard?.id ?: "", phoneNumber)
        }
    }

    /**
     * Runs the first two checks of onRefillButtonClicked without the card check. When both inputs
     * are valid it shows nothing.
     */
    fun showChooseCardErrors(amount: String, phoneNumber: String) {
        when {
            amount.isEmpty() -> showError(context.getString(R.string.refill_balance_enter_balance))
            !phoneNumber.isPhoneNumberCorrect() -> showError(context.getString(R.string.phone_number_can_not_be_empty))
        }
    }

    private fun getPhoneNumbersInfo() {
        // Read synchronously, so the main number is emitted before either asynchronous load
        // starts.
        val mainPhoneNumber = getUserPhoneNumberUseCase.execute()
        _phoneNumber.value = mainPhoneNumber

        val childAccountName = getSelectedChildAccountNameUseCase.execute()

        // An empty name emits nothing, so observers get no value for childNumberName in that case.
        if (childAccountName.isNotEmpty()) {
            _childNumberName.value = childAccountName
        }
        // The two loads run independently, so their results can arrive in either order.
        loadBoundedPhoneNumbers()
        getSuggestions(mainPhoneNumber)
    }

    private fun loadBoundedPhoneNumbers() {
        launch(
            block = { getUserProfileUseCase.execute() },
            { profileData ->
                profileData?.let {
                    // A null profile is ignored. Otherwise the list is emitted before the initial
                    // hint is picked from it.
                    _boundedPhoneNumbers.value = Pair(profileData.boundPhoneNumbers, true)
                    setInitialHintPhoneNumber(profileData.boundPhoneNumbers)
                }
            },
            loadingType = LoadingType.NONE
        )
    }

    private fun getSuggestions(msisdn: String) {
        launch(
            block = { getRefillBalanceSuggestionHintUseCase.execute(msisdn) },
            {
                // A null result leaves both replenishmentMethod and suggestionHints unchanged.
                it?.let {
                    _replenishmentMethod.value = it.replenishmentMethod
                    _suggestionHints.value = Pair(it.suggestions, true)
                }
            },
            loadingType = LoadingType.NONE
        )
    }

    fun formatSelectedPhoneNumber(param: Pair<String, String?>) {
        val number = param.first.getPhoneNumberWithoutMask() ?: ""
        _formattedPhoneNumber.value = Pair(number, param.second)
    }

    private fun setInitialHintPhoneNumber(boundPhoneNumbers: List<BoundPhoneNumbersDTO>) {
        // The main number is fetched again for each entry. Every matching entry triggers
        // formatSelectedPhoneNumber, so with duplicate matches the last one is the final value.
        boundPhoneNumbers.forEach { phoneNumber ->
            if (phoneNumber.msisdn.equals(getUserPhoneNumberUseCase.execute())) {
                formatSelectedPhoneNumber(Pair(phoneNumber.caption, phoneNumber.name))
            }
        }
    }

    /**
     * Here the amount is a Long, while the saved-card path passes it as a String. The callback
     * emits only the epayLink.
     */
    fun getPaymentLink(amount: Long, msisdn: String, target: String) {
        getPaymentLinkUseCase.execute(
            PaymentLinkParam(
                amount = amount,
                msisdn = msisdn,
                target = target
            )
        ) { paymentLink ->
            _paymentLinkLiveData.value = UIPaymentLink(paymentLink.epayLink)
        }
    }

    private fun payWithSavedCard(amount: String, cardId: String, msisdn: String) {
        // The Triple holds amount, card id and msisdn, in that order.
        getPayWithCardUseCase.execute(Triple(amount, cardId, msisdn)) {
            LogViaYandexMetricaAndFirebaseAnalytics("payment", "mainMenu", "paymentSuccess", "card", value = amount)
            balanceRefillAnalytics.onResultPageNavigation()
            showSuccessMessage(context.getString(R.string.refill_balance_success_result))
            // Emitted last, after the success message, so the view clears its inputs once the
            // result is shown.
            _resetFields.value = Unit
        }
    }

    /**
     * Calls the use case again on each call instead of caching the number read in onViewCreated.
     */
    fun currentPhoneNumber() = getPhoneNumberUseCase.execute()

    fun onCardSelected(card: UICard) {
        selectedCard = card
        // Emits the card mask so the view can show the chosen card.
        _setSelectedCardMask.value = card.cardMask
    }
}
