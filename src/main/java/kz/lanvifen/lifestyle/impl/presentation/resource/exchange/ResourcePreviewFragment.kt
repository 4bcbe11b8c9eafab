/*
 * Shows a bottom-sheet preview of a pending exchange and lets the user confirm or dismiss it. Its
 * ViewModel comes from Koin's sharedViewModel, which scopes it to the host activity, so other
 * fragments there reach the same instance. Text views are filled when previewViewState delivers
 * ShowResourcePreviewData. Confirming emits StartExchangeResource into that ViewModel's viewEvent
 * flow.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kz.lanvifen.lifestyle.R
import kz.lanvifen.lifestyle.databinding.FragmentResourcePreviewBinding
import kz.lanvifen.lifestyle.impl.domain.model.ExchangeData
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.fragment.BaseBindingBottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ResourcePreviewFragment : BaseBindingBottomSheetDialog<FragmentResourcePreviewBinding>(
    FragmentResourcePreviewBinding::inflate,
    R.layout.fragment_resource_preview
) {

    private val viewModel by sharedViewModel<ResourceExchangeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startObserving()
        setupViewSubscriptions()
    }

    private fun startObserving() = with(lifecycleScope) {
        launch {
            // Only ShowResourcePreviewData updates the view; every other state type is ignored.
            viewModel.previewViewState.collect { state ->
                if (state is ResourcePreviewViewState.ShowResourcePreviewData)
                    initView(state.exchangeData)
            }
        }
    }

    private fun setupViewSubscriptions() = with(binding) {
        resourcePreviewExchangeBtn.setOnSafeClickListener {
            // The spinner shows and the button is disabled before the event is emitted, so
            // repeated taps cannot send a second StartExchangeResource from this button.
            isProgressBarVisible(true)
            resourcePreviewExchangeBtn.isEnabled = false
            // emit suspends, so it runs in a coroutine bound to the fragment's lifecycleScope.
            lifecycleScope.launch {
                viewModel.viewEvent.emit(ResourceExchangeViewEvent.StartExchangeResource)
            }
        }
        suggestionNegativeBtn.setOnSafeClickListener {
            // Dismissing sends no event to the ViewModel.
            dismiss()
        }
    }


    private fun initView(exchangeData: ExchangeData) = with(binding) {
        // The gb value is formatted into the resource_exchange_gb string, while the withdraw and
        // rate texts are shown exactly as given.
        resourcePreviewGb.text = getString(R.string.resource_exchange_gb, exchangeData.gb)
        resourcePreviewWithdraw.text = exchangeData.withdrawText
        resourcePreviewRate.text = exchangeData.exchangeRateText
    }

    /**
     * Inside this fragment it is only called with true.
     */
    private fun isProgressBarVisible(isLoading: Boolean) {
        binding.resourcePreviewProgressBar.isVisible = isLoading
    }
}
