/*
 * Fetches the subscriber's refills once, when the view model is constructed, and turns the outcome
 * into a single navigation target. The target is held in a StateFlow that the resolver fragment
 * waits on.
 */
package kz.zalvafen.finance.presentation.autorefill.resolver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.analytics.RefillAnalytics
import kz.zalvafen.finance.domain.usecase.refill.FetchRefillUseCase
import kz.zalvafen.finance.presentation.autorefill.existent.RefillMainLauncher
import kz.zalvafen.finance.presentation.autorefill.nonexistent.RefillFaqLauncher
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigation
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation
import kz.zalvafen.finance.presentation.result.ResultBtn
import kz.zalvafen.finance.presentation.result.ResultLauncher

/**
 * Decides where auto-refill opens: the auto-refill page when the number has refills, the FAQ page
 * when it has none, the failure page when they cannot be fetched. Fetched once per view model.
 */
class RefillRouteResolverViewModel(
    private val launcher: RefillRouteResolverLauncher,
    private val fetchRefillUseCase: FetchRefillUseCase,
    private val resourceManager: ResourceManager,
    refillAnalytics: RefillAnalytics,
) : ViewModel() {

    private val _route = MutableStateFlow<RefillNavigation?>(null)
    /**
     * Exposed read-only. It stays null until the fetch finishes, which is why the fragment filters
     * nulls.
     */
    val route: StateFlow<RefillNavigation?> = _route

    init {
        // Logged once per view model, before the fetch starts and regardless of its outcome.
        refillAnalytics.onRefillMainPageClick()
        viewModelScope.launch {
            // Any exception from the use case becomes the service-error result page, whose only
            // button leads to destinationId. On success only emptiness matters: 0 refills gives
            // ToRefillFaqPage, and 2 refills gives ToRefillMainPage.
            _route.value = runCatching { fetchRefillUseCase() }.fold(
                onSuccess = { refills ->
                    if (refills.isEmpty()) RefillNavigation.ToRefillFaqPage(launcher.destinationId)
                    else RefillNavigation.ToRefillMainPage(RefillMainLauncher(launcher.destinationId))
                },
                onFailure = {
                    RefillNavigation.ToResultPage(
                        ResultLauncher.Failure.ServiceError(
                            ResultBtn(
                                text = resourceManager.getString(R.string.mfs_result_return_to_main),
                                destination = ResultNavigation.Custom(launcher.destinationId),
                            )
                        )
                    )
                },
            )
        }
    }
}
