/*
 * Drives the finance main page: it loads the user's phone, then either the digital card or the
 * plain balance, and emits one-shot effects for navigation. A refresh runs from init and again on
 * resume once a top-up was opened. It sets the phone first, then branches on a remote flag, and a
 * failed card load falls back to the balance. After a card load, success or failure, a pending
 * deeplink is read once and routed. The deeplink handlers use the cardId, isCardBlocked and
 * isOpenCardWidgetVisible values that this load stores in the state.
 */
package kz.zalvafen.finance.presentation.main

import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kz.zalvafen.core.domain.error.ApiError
import kz.zalvafen.core.domain.error.ApiErrorCode
import kz.zalvafen.core.domain.fetcher.Fetcher
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.core.ui.viewmodel.DefaultViewModel
import kz.zalvafen.finance.R
import kz.zalvafen.finance.data.storage.CredentialHolder
import kz.zalvafen.finance.domain.analytics.FromPage
import kz.zalvafen.finance.domain.analytics.RefillBalanceAnalytics
import kz.zalvafen.core.ui.extension.toPhoneFormat
import kz.zalvafen.finance.domain.model.payment.trust.Decision
import kz.zalvafen.finance.domain.repository.DigitalCardRepository
import kz.zalvafen.finance.domain.repository.MainPageRepository
import kz.zalvafen.finance.domain.repository.TrustPaymentRepository
import kz.zalvafen.finance.domain.repository.UserDataRepository
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.main.deeplink.DigitalCardDeeplinkHandler
import kz.zalvafen.finance.presentation.main.deeplink.DigitalCardDestination
import kz.zalvafen.finance.presentation.mapper.payment.trust.TrustPaymentToDVOMapper
import kz.zalvafen.finance.presentation.refill.balance.choose.ChooseRefillLauncher
import kz.zalvafen.mfs.common.launcher.card.details.CardDetailsLauncher
import kz.zalvafen.mfs.common.launcher.card.details.CardDetailsScreen
import kz.zalvafen.mfs.common.launcher.card.details.CardDetailsTab
import kz.zalvafen.mfs.common.launcher.card.limits.LimitsLauncher

class MainPageContainerSharedViewModel(
    private val userDataRepository: UserDataRepository,
    private val decimalFormatter: DecimalFormatter,
    private val resourceManager: ResourceManager,
    private val fetcher: Fetcher,
    private val mainPageRepository: MainPageRepository,
    private val digitalCardRepository: DigitalCardRepository,
    private val credentialHolder: CredentialHolder,
    private val trustPaymentRepository: TrustPaymentRepository,
    private val trustPaymentToDVOMapper: TrustPaymentToDVOMapper,
    private val refillBalanceAnalytics: RefillBalanceAnalytics,
    private val mfsMainPageDeeplinkProvider: MfsMainPageDeeplinkProvider,
    private val digitalCardDeeplinkHandler: DigitalCardDeeplinkHandler,
    mfsThemeProvider: MfsThemeProvider,
) : DefaultViewModel<MainPageAction, MainPageUiState, MainPageEffect>(
    initialState = MainPageUiState(
        theme = mfsThemeProvider.theme,
    )
) {

    /**
     * The flag is read lazily, once per ViewModel, so later refreshes keep the first value even if
     * the remote flag changes.
     */
    private val isDigitalCardFeatureEnabled: Boolean by lazy {
        fetcher.getBoolean("is_digital_card_feature_enabled")
    }

    /** A top-up was opened from the hub: back on it, the header loads again. */
    private var refillOpened = false

    init {
        onRefreshUserData()
    }

    /**
     * Once refillOpened is set it is never reset, so every resume after the first top-up click
     * reloads the header.
     */
    fun onResume() {
        if (refillOpened) onRefreshUserData()
    }

    override fun action(action: MainPageAction) {
        when (action) {
            is MainPageAction.OnRefillBalanceButtonClicked -> onRefillBalanceButtonClicked()
            is MainPageAction.OnOpenCardButtonClicked -> onOpenCardButtonClicked()
            is MainPageAction.OnCardWidgetClicked -> onCardWidgetClicked()
        }
    }

    /**
     * The phone goes into state before any card request, because tryToOpenCardDetailsScreen later
     * passes uiState.value.phone to the card details launcher.
     */
    fun onRefreshUserData() {
        viewModelScope.launchSafe {
            val phoneNumber = userDataRepository.getPhoneNumber()

            setState(
                uiState.value.copy(
                    phone = phoneNumber.toPhoneFormat(),
                )
            )

            // With the flag on, the card path can still fall back to loadBalance. With it off, the
            // card fields keep their initial values, so the card-detail routes have no card id to
            // open.
            if (isDigitalCardFeatureEnabled) {
                loadDigitalCard(phoneNumber = phoneNumber)
            } else {
                loadBalance(phoneNumber = phoneNumber)
            }
        }
    }

    private fun onRefillBalanceButtonClicked() {
        refillBalanceAnalytics.onRefillBtnClicked(FromPage.MFS_MAIN_PAGE)
        // The flag is set before the payment request, so the header reloads on return even when
        // the request fails and the plain refill page opens instead.
        refillOpened = true

        // The onError handler passed to launchSafe sends the user to the plain refill page instead
        // of showing nothing.
        viewModelScope.launchSafe(
            onError = { navigateToRefillBalancePage() },
        ) {
            val payment = trustPaymentRepository.getTrustPayment()
            // Only a POSITIVE decision opens the choose-refill screen with the mapped payment.
            // Every other decision takes the plain refill route.
            when (payment.decision) {
                Decision.POSITIVE -> {
                    val launcher = ChooseRefillLauncher(
                        callbackId = R.id.mainPageContainerFragment,
                        result = trustPaymentToDVOMapper.map(payment),
                        fromPage = FromPage.MFS_MAIN_PAGE,
                    )

                    setEffect(MainPageEffect.OpenRefillChooseScreen(launcher))
                }

                else -> navigateToRefillBalancePage()
            }
        }
    }

    private fun navigateToRefillBalancePage() {
        refillBalanceAnalytics.onRefillPageOpened(
            fromPage = FromPage.MFS_MAIN_PAGE,
            fromScreenType = RefillBalanceAnalytics.FromScreenType.FRAGMENT,
        )

        setEffectSafely(MainPageEffect.OpenBalanceRefillScreen)
    }

    private fun onOpenCardButtonClicked() {
        viewModelScope.launchSafe {
            setEffect(MainPageEffect.OpenCardBenefitsScreen)
        }
    }

    private fun onCardWidgetClicked() {
        tryToOpenCardDetailsScreen()
    }

    private fun loadDigitalCard(phoneNumber: String) {
        // In onError, the card fields are cleared so card-detail and limits routes return early.
        // The balance is then loaded the old way, and the deeplink is still checked, so refill and
        // benefits links keep working without a card.
        viewModelScope.launchSafe(
            onError = {
                setState(
                    uiState.value.copy(
                        cardId = String.empty,
                        cardMask = null,
                        cardIconUrl = null,
                        isOpenCardWidgetVisible = it.isOpenCardWidgetVisible(),
                    )
                )
                loadBalance(phoneNumber = phoneNumber)
                checkDeeplink()
            },
        ) {
            // first() throws NoSuchElementException on an empty list, which ends in onError.
            // Because that error is not an ApiError, the open-card widget stays hidden.
            val card = digitalCardRepository.getCards().first()

            // The balance here comes from the card, and unlike loadBalance this path does not
            // write it to credentialHolder.
            setState(
                uiState.value.copy(
                    cardId = card.cardId,
                    balance = formatBalance(balance = card.balance),
                    cardMask = formatCardMask(cardMask = card.cardMask),
                    cardIconUrl = card.cardIconUrl,
                    isOpenCardWidgetVisible = false,
                    isCardBlocked = card.isBlocked,
                )
            )

            // The deeplink is checked only after the state holds the card, so the handlers see the
            // real cardId and blocked flag.
            checkDeeplink()
        }
    }

    private fun loadBalance(phoneNumber: String) {
        viewModelScope.launchSafe {
            val balance = mainPageRepository.getBalance(phoneNumber = phoneNumber)
            // BigDecimal(String) throws NumberFormatException for a non-numeric balance, so the
            // state update below is skipped in that case.
            credentialHolder.setBalance(BigDecimal(balance))

            setState(
                uiState.value.copy(
                    balance = formatBalance(balance = balance)
                )
            )
        }
    }

    /**
     * With no recognised destination, nothing happens and the deeplink is kept.
     */
    private fun checkDeeplink() {
        val destination = digitalCardDeeplinkHandler.getDestinationOrNull(
            deeplink = mfsMainPageDeeplinkProvider.deeplink
        ) ?: return

        // The deeplink is cleared before routing, so it is consumed once even when the chosen
        // route then returns without navigating.
        mfsMainPageDeeplinkProvider.deeplink = String.empty

        when (destination) {
            is DigitalCardDestination.CardRefillScreen -> {
                navigateToRefillBalancePage()
            }

            is DigitalCardDestination.CardBenefitsScreen -> {
                handleCardBenefitsScreenDestination()
            }

            is DigitalCardDestination.CardDetailsScreen -> {
                handleCardDetailsScreenDestination()
            }

            is DigitalCardDestination.CardLimitsScreen -> {
                handleCardLimitsScreenDestination()
            }

            is DigitalCardDestination.CardHistoryTab -> {
                handleCardHistoryTabDestination(destination)
            }
        }
    }

    private fun handleCardBenefitsScreenDestination() {
        val isOpenCardWidgetVisible = uiState.value.isOpenCardWidgetVisible
        // Benefits open only while the open-card widget is shown. That widget is set true only
        // after a card load fails with a VALIDATION ApiError.
        if (isOpenCardWidgetVisible.not()) return
        setEffectSafely(MainPageEffect.OpenCardBenefitsScreen)
    }

    private fun handleCardDetailsScreenDestination() {
        tryToOpenCardDetailsScreen()
    }

    private fun handleCardLimitsScreenDestination() {
        val isCardBlocked = uiState.value.isCardBlocked

        // For a blocked card, a limits deeplink opens the card details instead.
        if (isCardBlocked) {
            tryToOpenCardDetailsScreen()
            return
        }

        tryToOpenLimitsScreen()
    }

    private fun handleCardHistoryTabDestination(
        destination: DigitalCardDestination.CardHistoryTab,
    ) {
        val selectedTab = CardDetailsTab.HISTORY
        // Without a transactionId the screen is null, and details open on the history tab alone.
        // With one, the transaction details screen is opened on top.
        val screen = destination.transactionId?.let(CardDetailsScreen::TransactionDetails)

        tryToOpenCardDetailsScreen(
            selectedTab = selectedTab,
            screen = screen,
        )
    }

    private fun tryToOpenCardDetailsScreen(
        selectedTab: CardDetailsTab? = null,
        screen: CardDetailsScreen? = null,
    ) {
        val cardId = uiState.value.cardId
        // A blank cardId, from the initial state or after a failed card load, makes this a no-op.
        // This covers every card-details route, including widget clicks.
        if (cardId.isBlank()) return
        val launcher = CardDetailsLauncher(
            cardId = uiState.value.cardId,
            phone = uiState.value.phone,
            selectedTab = selectedTab,
            screen = screen,
        )
        setEffectSafely(MainPageEffect.OpenCardDetailsScreen(launcher))
    }

    private fun tryToOpenLimitsScreen() {
        val cardId = uiState.value.cardId
        // The same blank-id guard applies to limits, so the limits screen never opens without a
        // loaded card.
        if (cardId.isBlank()) return
        val launcher = LimitsLauncher(cardId = cardId)
        setEffectSafely(MainPageEffect.OpenCardLimitsScreen(launcher))
    }

    private fun formatBalance(balance: String): String {
        // The formatter's output fills the mfs_main_page_balance resource string. A balance string
        // that BigDecimal cannot parse throws here.
        val formattedBalance = decimalFormatter.format(BigDecimal(balance))
        return resourceManager.getString(
            id = R.string.mfs_main_page_balance,
            formattedBalance,
        )
    }

    private fun formatCardMask(cardMask: String): String {
        // Only the last four characters are kept. For example, "4400 **** **** 1234" becomes
        // "1234", and a shorter mask such as "12" is shown whole.
        val visibleCardMask = cardMask.takeLast(cardMask.length.coerceAtMost(4))
        return resourceManager.getString(
            id = R.string.mfs_main_page_card_mask,
            visibleCardMask,
        )
    }

    /**
     * Only an ApiError whose code is VALIDATION returns true. Any other failure, such as a network
     * error or an empty card list, returns false.
     */
    private fun Throwable.isOpenCardWidgetVisible(): Boolean {
        return when (this) {
            is ApiError -> code == ApiErrorCode.VALIDATION
            else -> false
        }
    }
}
