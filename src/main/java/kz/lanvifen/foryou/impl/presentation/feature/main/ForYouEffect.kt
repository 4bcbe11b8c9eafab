/*
 * Lists the one-shot commands the ForYou main screen model sends to the UI, mostly to open another
 * screen, sheet or page. Every effect is also a DebounceEffect. Effects without data are data
 * objects, while effects that carry data are plain classes.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import kz.lanvifen.foryou.impl.domain.model.OfferItem
import kz.lanvifen.foryou.impl.presentation.feature.onboarding.OnboardingLauncher
import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

internal sealed interface ForYouEffect : DebounceEffect {

    data object OpenIinValidationScreen : ForYouEffect

    data object OpenAttemptsBottomSheetScreen : ForYouEffect

    data object OpenGameRulesScreen : ForYouEffect

    /**
     * As a plain class rather than a data class, two instances with the same url are not equal,
     * because it uses identity equality.
     */
    class OpenMatch3GameScreen(val url: String) : ForYouEffect

    data object OpenOffersHistoryPage : ForYouEffect

    data object OpenShakeGameScreen : ForYouEffect

    class OpenDetailsPage(val offer: OfferItem, val toolbarTitle: String, val isPersonal: Boolean) : ForYouEffect

    class OpenOnboarding(val launcher: OnboardingLauncher) : ForYouEffect

    data object OpenUserAgreement : ForYouEffect

    class OpenTargetActionsScreen(val isInfo: Boolean) : ForYouEffect

    class OpenFaqPage(val type: String) : ForYouEffect
}
