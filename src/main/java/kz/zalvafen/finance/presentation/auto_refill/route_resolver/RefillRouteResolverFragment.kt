/*
 * Shows nothing of its own: it waits for the view model's refill fetch and then sends the user on
 * to the next screen. Once the view exists it observes the view state. Fetched data picks the FAQ
 * page when there are no refills and the main refill page otherwise. An error opens a
 * service-error result page. Each route passes on the destination id taken from the launcher
 * argument, and any other ViewState variant is ignored.
 */
package kz.zalvafen.finance.presentation.auto_refill.route_resolver

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentRefillRouteResolverBinding
import kz.zalvafen.finance.presentation.auto_refill.existent.RefillMainLauncher
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.model.refill.RefillUi
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigation
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigator
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation
import kz.zalvafen.finance.presentation.result.ResultBtn
import kz.zalvafen.finance.presentation.result.ResultLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class RefillRouteResolverFragment :
    BaseMfsFragment<FragmentRefillRouteResolverBinding>(
        FragmentRefillRouteResolverBinding::inflate,
        R.layout.fragment_refill_route_resolver
    ) {

    /**
     * Launcher from the navigation arguments; its destinationId is read in all three routes.
     */
    private val args: RefillRouteResolverFragmentArgs by navArgs()
    private val viewModel: RefillRouteResolverViewModel by viewModel()
    /**
     * Koin's inject is lazy, so findNavController() runs only on first navigation, when the
     * fragment is attached to its navigation graph.
     */
    private val navigator: RefillNavigator by inject { parametersOf(findNavController()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startObserving()
    }

    private fun startObserving() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view; a re-created view
        // receives the last posted state again and navigates with it.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Data -> handleViewState(viewState.data)
                is ViewState.Error -> onError()
                else -> {}
            }
        }
    }

    private fun handleViewState(viewState: RefillRouteResolverViewState) {
        // Only OnDataFetched leads anywhere; other variants of this state are ignored.
        if (viewState is RefillRouteResolverViewState.OnDataFetched) {
            onDataFetched(viewState.refills)
        }
    }

    private fun onDataFetched(refills: List<RefillUi>) {
        // Example: an empty list opens the FAQ page; a list of two refills opens the main page,
        // which is given only the destination id, not the refills.
        if (refills.isEmpty()) {
            navigator.navigate(RefillNavigation.ToRefillFaqPage(args.launcher.destinationId))
        } else {
            navigator.navigate(
                RefillNavigation.ToRefillMainPage(
                    RefillMainLauncher(args.launcher.destinationId)
                )
            )
        }
    }

    /**
     * The error's content is not read; the result page shows a service error with one button,
     * labelled with the return-to-main string, that navigates to the launcher's destinationId.
     */
    private fun onError() {
        navigator.navigate(
            RefillNavigation.ToResultPage(
                ResultLauncher.Failure.ServiceError(
                    ResultBtn(
                        text = getString(R.string.mfs_result_return_to_main),
                        navigation = ResultNavigation.Custom(args.launcher.destinationId)
                    )
                )
            )
        )
    }
}
