/*
 * Shows a loader while the view model resolves the route, then opens the promotion main page or
 * explains the failure. The view model is built from the launcher in the navigation arguments. Its
 * viewState drives every change: Loading shows progress, Data navigates, and Error shows a
 * location banner or a snackbar.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.route

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import coil.load

import kz.lanvifen.promotion.R
import kz.lanvifen.promotion.databinding.FragmentPromotionRouteResolverBinding
import kz.lanvifen.promotion.impl.promotion.domain.exception.FarAwayFromMedeuException
import kz.lanvifen.promotion.impl.promotion.presentation.main.PromotionMainPageLauncher
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.fragment.BaseBindingFragment
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.view.BaseSnackbar

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Passed as the duration argument to BaseSnackbar for non-location errors.
 */
private const val SNACKBAR_DURATION = 3000

internal class PromotionRouteResolverFragment :
    BaseBindingFragment<FragmentPromotionRouteResolverBinding>(
        FragmentPromotionRouteResolverBinding::inflate,
        R.layout.fragment_promotion_route_resolver
    ) {

    private val args: PromotionRouteResolverFragmentArgs by navArgs()
    /**
     * Koin builds the view model lazily with args.launcher as its parameter. The navigation
     * arguments are therefore first read when startObserving touches viewModel.
     */
    private val viewModel: PromotionRouteResolverViewModel by viewModel {
        parametersOf(args.launcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        startObserving()
    }

    private fun initToolbar() {
        binding.promotionRouteResolverToolbar.setTitle(getString(R.string.abr_1))

        binding.promotionRouteResolverToolbar.setNavigationOnClickListener {
            // Toolbar back goes through the activity, the same path as the system back button.
            requireActivity().onBackPressed()
        }
    }

    private fun startObserving() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. It also
        // hands the latest state to a newly created view.
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Loading -> showLoader()
                is ViewState.Data -> handleViewState(it.data)
                is ViewState.Error -> onError(it.error)
            }
        }
    }

    private fun handleViewState(viewState: MedeuRouteResolverViewState) {
        // Every non-loading state hides the progress bar before acting.
        hideLoader()
        when (viewState) {
            is MedeuRouteResolverViewState.OnDataFetched -> {
                onDataFetched(viewState.launcher)
            }
        }
    }

    private fun onDataFetched(launcher: PromotionMainPageLauncher) {
        val graphDirection =
            PromotionRouteResolverFragmentDirections.toPromotionMainPage(launcher)

        findNavController().navigate(graphDirection)
    }

    private fun onError(error: Throwable) {
        hideLoader()
        when (error) {
            is FarAwayFromMedeuException -> {
                // The three banner views are made visible only for this exception, and nothing
                // here hides them again.
                binding.promotionRouteResolverLocationImage.isVisible = true
                binding.promotionRouteResolverTitle.isVisible = true
                binding.promotionRouteResolverSubTitle.isVisible = true

                val banner = error.banner
                // Coil loads the banner image into the view asynchronously.
                binding.promotionRouteResolverLocationImage.load(
                    data = banner.imageUrl,
                )
                binding.promotionRouteResolverTitle.text = banner.title
                binding.promotionRouteResolverSubTitle.text = banner.subTitle
            }
            else -> {
                // Any other error shows a snackbar with the error's message, or String.empty when
                // the message is null.
                BaseSnackbar(
                    requireView(),
                    error.message ?: String.empty,
                    SNACKBAR_DURATION
                ).show()
            }
        }
    }

    private fun showLoader() {
        binding.promotionRouteResolverProgressBar.isVisible = true
    }

    private fun hideLoader() {
        binding.promotionRouteResolverProgressBar.isVisible = false
    }
}
