/*
 * Runs the "for you" screen: it loads offers, a one-time onboarding and the Match3 agreement
 * status, counts down the prize timer, and turns user actions into analytics calls and navigation
 * effects. State lives in the delegated DefaultScreenController: uiState is read there and
 * replaced there through setState, while navigation goes out through setEffectSafely. The
 * agreement fetch and the first data load start together in init and run at the same time. Each
 * call to getData rebuilds the state and restarts the countdown.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kz.lanvifen.agreements.api.domain.model.StatusCode
import kz.lanvifen.agreements.api.domain.repository.AgreementsRepository
import kz.lanvifen.foryou.api.domain.analytics.ForYouAnalytics
import kz.lanvifen.foryou.api.domain.analytics.GameType
import kz.lanvifen.foryou.api.domain.analytics.GamificationAnalytics
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.repository.ForYouRepository
import kz.lanvifen.foryou.impl.presentation.feature.agreements.SuccessMatch3GameAgreementsResult
import kz.lanvifen.foryou.impl.presentation.feature.onboarding.OnboardingLauncher
import kz.lanvifen.foryou.impl.presentation.mapper.OnboardingUiMapper
import kz.lanvifen.foryou.impl.presentation.model.events.ForYouPersonalOffersEvent
import kz.lanvifen.foryou.impl.presentation.utils.TimerFormatter
import kz.lanvifen.result.api.presentation.feature.error.ErrorRefresh
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely

/**
 * Delegates ScreenController to DefaultScreenController, so uiState, setState and the effect
 * channel come from it and start from a default ForYouUiState.
 */
internal class ForYouViewModel(
    private val forYouRepository: ForYouRepository,
    private val resourceManager: ResourceManager,
    private val timerFormatter: TimerFormatter = TimerFormatter(),
    private val forMeAnalytics: ForYouAnalytics,
    private val gamificationAnalytics: GamificationAnalytics,
    private val onboardingUiMapper: OnboardingUiMapper,
    private val agreementsRepository: AgreementsRepository
) : ViewModel(), ScreenController<ForYouAction, ForYouUiState, ForYouEffect> by DefaultScreenController(
    initialState = ForYouUiState()
) {

    /**
     * Holds the running countdown. It is cancelled before each restart, so two countdowns never
     * write timerPrize at once.
     */
    private var timerJob: Job? = null
    /**
     * Becomes true only after an onboarding fetch succeeds, even when it returns no screens. A
     * failed fetch is therefore tried again on the next getData, and a finished one is never
     * requested again.
     */
    private var isOnBoardingLoaded = false
    /**
     * Stays false until the agreement fetch completes or the agreement screen reports success. A
     * Match3 click before either of these opens the agreement screen.
     */
    private var isUserAgreed: Boolean = false

    init {
        getUserAgreementStatus()
        getData()
    }

    override fun onCleared() {
        timerJob?.cancel()
        timerJob = null
        super.onCleared()
    }

    /**
     * Sends each UI action to its handler. Most branches log analytics first and then emit a
     * one-shot navigation effect.
     */
    override fun action(action: ForYouAction) {
        when (action) {
            is ForYouAction.OnOfferClicked -> {
                onOfferClicked(action)
            }

            is ForYouAction.OnHistoryClicked -> {
                forMeAnalytics.onForYouHistoryOffersClicked()
                setEffectSafely(ForYouEffect.OpenOffersHistoryPage)
            }

            ForYouAction.OnPullToRefresh -> getData()
            is ForYouAction.OnNavigationResult -> {
                // Results coming back from other screens: an error retry reloads everything, a
                // personal-offers event scrolls the list, and an accepted agreement opens the
                // game.
                when (action.result) {
                    is ErrorRefresh -> getData()
                    is ForYouPersonalOffersEvent -> scrollToPersonalOffers()
                    is SuccessMatch3GameAgreementsResult -> {
                        handleSuccessAgreementUpdate()
                    }
                }
            }

            is ForYouAction.OnOpenTargetActionsClicked -> {
                if (action.isInfo) {
                    gamificationAnalytics.onForYouMoreClick()
                } else {
                    gamificationAnalytics.onForYouWantTryClick()
                }
                setEffectSafely(
                    ForYouEffect.OpenTargetActionsScreen(
                        isInfo = action.isInfo
                    )
                )
            }

            ForYouAction.OnOpenGameRulesClicked -> {
                gamificationAnalytics.onForYouGameRulesClicked()
                setEffectSafely(ForYouEffect.OpenGameRulesScreen)
            }

            is ForYouAction.OnOpenShakeGameClicked -> {
                onOpenShakeGameClicked()
            }

            is ForYouAction.OnOpenFaqClicked -> {
                forMeAnalytics.onForYouFaqClicked()
                setEffectSafely(ForYouEffect.OpenFaqPage(action.name))
            }

            is ForYouAction.OnMatch3GameClicked -> {
                controlNextScreen()
            }
        }
    }

    private fun getData() {
        // On failure the whole state is replaced with a fresh one that holds only the error, so
        // previously loaded offers are dropped.
        viewModelScope.launchSafe(onError = {
            setState(ForYouUiState(lceState = LCEState.Error(it)))
        }) {
            // Copies the current state, so loaded content is kept while the shimmer placeholders
            // and the loading state are shown.
            setState(
                uiState.value.copy(
                    shimmerList = getShimmerList(),
                    lceState = LCEState.Loading,
                )
            )
            val data = forYouRepository.getOffers()
            // Onboarding runs in its own coroutine and does not block here, so its effect may
            // arrive before or after the content state.
            getOnboarding()
            val timerPrize = data.gameBanner?.details?.timerPrize
            // Builds a new state instead of copying, so fields not passed here, such as
            // scrollToPersonalOffers and formattedBannerTimer, go back to their defaults on every
            // load.
            setState(
                ForYouUiState(
                    allOffersTitle = data.allOffers.title,
                    allOffers = ImmutableList(data.allOffers.offers),
                    personalOffersTitle = data.personalOffers.title,
                    personalOffers = ImmutableList(data.personalOffers.offers),
                    historyTitle = data.history.title,
                    historyIcon = data.history.icon,
                    defaultOffer = data.personalOffers.defaultOffer,
                    gameBanner = data.gameBanner,
                    match3GameBanner = data.match3Game,
                    faqRedirectTitle = data.faqNavigate.title,
                    faqRedirectName = data.faqNavigate.name,
                    bannerSubtitle = data.gameBanner?.details?.subtitle.orEmpty(),
                    timerPrize = data.gameBanner?.details?.timerPrize,
                    gameAttemptsTotal = data.gameBanner?.targetOptions?.counts?.total,
                    gameAttemptsFill = data.gameBanner?.targetOptions?.counts?.fill,
                    lceState = LCEState.Content
                )
            )
            // A missing timerPrize becomes 0. Then repeat(0) ends at once and never calls
            // updateTimerUi, so the plain subtitle set above stays.
            timerJob?.cancel()
            startTimer(timerPrize ?: 0)

        }
    }

    private fun getOnboarding() {
        if (isOnBoardingLoaded) return
        viewModelScope.launchSafe {
            val data = forYouRepository.getOnboardingData()
            isOnBoardingLoaded = true
            if (data.screens.isNotEmpty()) {
                setEffectSafely(
                    ForYouEffect.OpenOnboarding(
                        OnboardingLauncher(
                            onboardingUiMapper.map(data)
                        )
                    )
                )
            }
        }
    }

    private fun getUserAgreementStatus() {
        viewModelScope.launchSafe {
            val userAgreementsStatus = agreementsRepository.getAgreedStatus(StatusCode.Match3)
            isUserAgreed = userAgreementsStatus.agreedStatus
        }
    }

    /**
     * isUserAgreed is read inside the launched coroutine, at the moment it runs, and not when the
     * click happens.
     */
    private fun controlNextScreen() {
        gamificationAnalytics.onForYouPlayClick(GameType.MATCH3)
        viewModelScope.launchSafe {
            if (!isUserAgreed) openAgreements()
            else openMatch3Game()
        }
    }

    private fun openMatch3Game() {
        setEffectSafely(ForYouEffect.OpenMatch3GameScreen(uiState.value.match3GameBanner?.webViewUrl.orEmpty()))
    }

    private fun openAgreements() {
        setEffectSafely(ForYouEffect.OpenUserAgreement)
    }

    /**
     * Keeps bannerSubtitle and formattedBannerTimer in step with the remaining seconds. At zero
     * the subtitle goes back to the banner's plain subtitle; otherwise the formatted time is
     * appended to it.
     */
    fun updateTimerUi(timeLeft: Int) {
        setState(
            uiState.value.copy(
                timerPrize = timeLeft,
                bannerSubtitle = if (timeLeft == 0) {
                    uiState.value.gameBanner?.details?.subtitle.orEmpty()
                } else {
                    uiState.value.gameBanner?.details?.subtitle + timerFormatter.formatTime(
                        timeLeft
                    )
                },
                formattedBannerTimer = timerFormatter.formatTime(timeLeft)
            )
        )
    }


    // Counts down once per second, pushing the remaining time into the state.
    private fun startTimer(initialTimerValue: Int) {
        // The repeat index starts at 0, so a start value of 3 gives updates of 2, 1 and 0, one
        // second apart. The last update restores the plain subtitle.
        timerJob = viewModelScope.launch {
            repeat(initialTimerValue) {
                delay(1000)
                updateTimerUi(initialTimerValue - it - 1)
            }
        }
    }

    /**
     * The toolbar title depends on whether the offer is personal. The analytics event is sent
     * after the effect is emitted, and its choice depends on the same flag.
     */
    private fun onOfferClicked(action: ForYouAction.OnOfferClicked) {
        setEffectSafely(
            ForYouEffect.OpenDetailsPage(
                offer = action.offer,
                toolbarTitle = if (action.isPersonalOffer) resourceManager.getString(
                    R.string.only_for_you
                ) else resourceManager.getString(
                    R.string.for_all_clients
                ),
                isPersonal = action.isPersonalOffer
            )
        )
        if (action.isPersonalOffer) {
            forMeAnalytics.onForYouForYouClicked(
                offerId = action.offer.id.toString(),
                isPersonal = action.isPersonalOffer
            )
        } else {
            forMeAnalytics.onForYouForClientsClicked(
                offerId = action.offer.id.toString(),
                isPersonal = action.isPersonalOffer
            )
        }
    }

    private fun onOpenShakeGameClicked() {
        // Analytics reports 0 attempts when there is no banner or no attempts data.
        gamificationAnalytics.onForYouPlayClick(GameType.SHAKE, uiState.value.gameBanner?.details?.attempts?.quantity ?: 0)
        setEffectSafely(
            when {
                uiState.value.gameBanner?.firstTime == true -> ForYouEffect.OpenIinValidationScreen
                uiState.value.gameBanner?.details?.attempts?.quantity == 0 -> ForYouEffect.OpenAttemptsBottomSheetScreen
                else -> ForYouEffect.OpenShakeGameScreen
            }
        )
    }

    /**
     * Sets the scroll flag. Nothing here clears it, but the next successful getData resets it
     * through the new state.
     */
    private fun scrollToPersonalOffers() {
        viewModelScope.launchSafe {
            setState(uiState.value.copy(scrollToPersonalOffers = true))
        }
    }

    /**
     * Marks the user as agreed locally without fetching the status again, then opens the game with
     * the current banner URL, which is empty when there is no Match3 banner.
     */
    private fun handleSuccessAgreementUpdate() {
        isUserAgreed = true
        openMatch3Game()
    }

    /**
     * Placeholder row heights, shown only while getData is loading.
     */
    private fun getShimmerList() = immutableListOf(
        48.dp,
        218.dp,
        144.dp,
        72.dp,
        24.dp,
        180.dp
    )
}
