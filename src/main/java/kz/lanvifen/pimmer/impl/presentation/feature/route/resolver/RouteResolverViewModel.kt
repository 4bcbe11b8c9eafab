/*
 * Decides, once the screen opens, where the user is sent next, and reports it only through
 * effects. The view model checks whether the Pimmer status code is agreed. If it is not, it emits
 * an effect to open agreements; if it is, it emits an effect to open store choice, and both
 * effects carry the launcher's pimmerSdkDeeplink. A failure in that check logs an analytics event
 * and emits an error effect. Screen state is a fixed Any().
 */
package kz.lanvifen.pimmer.impl.presentation.feature.route.resolver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.agreements.api.domain.model.StatusCode
import kz.lanvifen.agreements.api.domain.repository.AgreementsRepository
import kz.lanvifen.pimmer.api.domain.analytics.PimmerAnalytics
import kz.lanvifen.pimmer.api.presentation.feature.route.resolver.PimmerRouteResolverLauncher
import kz.zalvafen.core.ui.compose.mvi.ChannelScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

internal class RouteResolverViewModel(
    private val launcher: PimmerRouteResolverLauncher,
    private val pimmerAnalytics: PimmerAnalytics,
    private val agreementsRepository: AgreementsRepository
) : ViewModel(),
    ScreenController<Nothing, Any, RouteResolverEffect> by ChannelScreenController(Any()) {

    init {
        // Runs once per ViewModel instance, so the route is decided again only when a new instance
        // is created.
        openRootScreen()
    }

    private fun openRootScreen() {
        // Failures in the agreement check go to openErrorScreen with the thrown error.
        viewModelScope.launchSafe(
            onError = { openErrorScreen(it) },
        ) {
            // The user must agree before reaching store choice, so agreements come first whenever
            // isAgreed returns false.
            if (!agreementsRepository.isAgreed(StatusCode.Pimmer)) {
                openAgreements()
            } else {
                openStoreChoose()
            }
        }
    }

    private fun openErrorScreen(throwable: Throwable) {
        viewModelScope.launchSafe {
            // The analytics event is sent before the error effect is emitted.
            pimmerAnalytics.deliveryCategoryErrorScreenView()
            setEffect(RouteResolverEffect.OpenErrorScreen(throwable))
        }
    }

    private fun openAgreements() {
        viewModelScope.launchSafe {
            setEffect(RouteResolverEffect.OpenAgreements(launcher.pimmerSdkDeeplink))
        }
    }

    private fun openStoreChoose() {
        viewModelScope.launchSafe {
            setEffect(RouteResolverEffect.OpenStoreChoose(launcher.pimmerSdkDeeplink))
        }
    }
}
