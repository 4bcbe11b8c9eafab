/*
 * Lists the one-shot navigation outcomes that RouteResolverViewModel emits and
 * RouteResolverFragment turns into PimmerNavigation calls.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.route.resolver

import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

internal sealed interface RouteResolverEffect : DebounceEffect {
    class OpenStoreChoose(val pimmerSdkDeeplink: String?) : RouteResolverEffect
    class OpenAgreements(val pimmerSdkDeeplink: String?) : RouteResolverEffect
    /**
     * Carries the failure on to the error screen.
     */
    class OpenErrorScreen(val throwable: Throwable) : RouteResolverEffect
}
