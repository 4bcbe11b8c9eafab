/*
 * Opens a screen that only decides where a reward should lead. When its view is created it asks
 * the view model to launch, then observes view state. Loading shows a progress bar. Fetched data
 * is turned into an available or unavailable reward route and handed to the navigator. An error
 * hides the bar and shows a snackbar. The view binding exists only between onCreateView and
 * onDestroyView, and every view helper depends on it.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.launcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kz.lanvifen.promotion.databinding.FragmentRewardRouteResolverBinding
import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardUiModel
import kz.lanvifen.promotion.impl.rewards.presentation.navigation.RewardNavigation
import kz.lanvifen.promotion.impl.rewards.presentation.navigation.RewardNavigator
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.view.BaseSnackbar
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

internal class RewardRouteResolverFragment : Fragment() {

    private var _binding: FragmentRewardRouteResolverBinding? = null
    /**
     * Throws if read while _binding is null, meaning before onCreateView or after onDestroyView,
     * so view helpers must only run while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel by inject<RewardRouteResolverViewModel>(mode = LazyThreadSafetyMode.NONE)

    /**
     * Resolved lazily on first navigate call, with the fragment's NavController as the injection
     * parameter, so findNavController runs only then and needs the fragment to sit in a navigation
     * host by that point.
     */
    private val rewardNavigator by inject<RewardNavigator>(mode = LazyThreadSafetyMode.NONE) {
        parametersOf(findNavController())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRewardRouteResolverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onLaunch is called before the observer is registered, so the first state reaches the
        // screen through the subscription below rather than being pushed before it.
        viewModel.onLaunch()
        initToolbar()
        startObserving()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding
        // destroyed views.
        _binding = null
    }

    private fun startObserving() {
        // Bound to viewLifecycleOwner so updates stop with the view and never touch a cleared
        // binding.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Data<*> -> handleViewState(state.data as RewardRouteResolverViewState)
                is ViewState.Loading -> showLoader()
                is ViewState.Error -> onError(error = state.error)
            }
        }
    }

    private fun initToolbar() = with(binding) {
        fragmentRewardRouteResolverToolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * Hides the loader before dispatching, so every fetched state leaves the progress bar gone.
     */
    private fun handleViewState(state: RewardRouteResolverViewState) {
        hideLoader()

        when (state) {
            is RewardRouteResolverViewState.RewardsFetched -> onDataFetched(rewardUiModel = state.rewardUiModel)
        }
    }

    /**
     * isServiceAvailable true selects the available route and false the unavailable one; both
     * carry the same model unchanged.
     */
    private fun onDataFetched(rewardUiModel: RewardUiModel) {
        val navigationParams: RewardNavigation =
            if (rewardUiModel.isServiceAvailable) {
                RewardNavigation.NavigationToAvailableReward(
                    rewardUiModel,
                )
            } else {
                RewardNavigation.NavigationToUnavailableReward(
                    rewardUiModel,
                )
            }

        rewardNavigator.navigate(
            navigationParams,
        )
    }

    private fun showLoader() = with(binding) {
        fragmentRewardRouteResolverProgressBar.visibility = View.VISIBLE
    }

    private fun hideLoader() = with(binding) {
        fragmentRewardRouteResolverProgressBar.visibility = View.GONE
    }

    /**
     * A null error message falls back to String.empty, and requireView throws if the view is
     * already gone.
     */
    private fun onError(error: Throwable) {
        hideLoader()

        BaseSnackbar(
            view = requireView(),
            message = error.message ?: String.empty,
            3000,
        ).show()
    }
}
