/*
 * Shows the outcome of a resource exchange as a result screen and maps its single action button to
 * the next step. Each `ExchangeResult` emitted by the shared view model fills the header and body.
 * It is also stored in `buttonState`, so the click handler acts on the result currently on screen.
 * On error, the button either opens a vendor page or sends a retry event back through the view
 * model's `viewEvent`. Back press and toolbar navigation both close the whole activity.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange.result

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kz.lanvifen.lifestyle.R
import kz.lanvifen.lifestyle.databinding.FragmentResourceExchangeResultBinding
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ResourceExchangeViewEvent
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ResourceExchangeViewModel
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.extension.toPhoneFormat
import kz.zalvafen.core.ui.fragment.BaseBindingFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ResourceExchangeResultFragment :
    BaseBindingFragment<FragmentResourceExchangeResultBinding>(
        FragmentResourceExchangeResultBinding::inflate,
        R.layout.fragment_resource_exchange_result
    ) {

    /**
     * Koin's `sharedViewModel` scopes this to the host activity, so this screen reads the state
     * that the earlier exchange screens produced.
     */
    private val viewModel: ResourceExchangeViewModel by sharedViewModel()
    private val formItemsDataFactory: ResultFormItemsDataFactory by inject()

    /**
     * Stays null until the first state arrives, so a click before then does nothing.
     */
    private var buttonState: ExchangeResult? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModelSubscriptions()
        setupViewSubscriptions()
        // Finishes the activity instead of popping back to the exchange form. The callback is tied
        // to `viewLifecycleOwner`, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    private fun initHeader(exchangeResult: ExchangeResult) = binding.run {
        val resultData = formItemsDataFactory.getResultData(exchangeResult)
        exchangeResultTitle.text = resultData.title
        exchangeResultDescription.text = resultData.description
        exchangeResultImage.setImageResource(resultData.icon)
        // Set after the header is rendered, so clicks always match the displayed result.
        buttonState = exchangeResult
    }

    private fun initBody(exchangeResult: ExchangeResult) = binding.run {
        // Amount and phone number exist only on `Success`, so the body is hidden for every error.
        exchangeFormBody.visibility =
            if (exchangeResult is ExchangeResult.Success) View.VISIBLE else View.GONE

        if (exchangeResult is ExchangeResult.Success) {
            exchangeResultGb.text = getString(R.string.resource_exchange_gb, exchangeResult.data.gb)
            exchangeResultNumber.text = exchangeResult.data.number.toPhoneFormat()
            // On success the toolbar is hidden, leaving the button as the screen's way out.
            exchangeResultToolbarLayout.visibility = View.GONE
        } else {
            exchangeResultToolbarLayout.visibility = View.VISIBLE
        }

        resourcePreviewExchangeBtn.text = formItemsDataFactory.getBtnText(exchangeResult)
    }

    private fun setupViewModelSubscriptions() {
        // Collection pauses below STARTED. Each emission fully re-renders the screen, so repeated
        // states are harmless.
        lifecycleScope.launchWhenStarted {
            viewModel.exchangeResultViewState.collect { viewState ->
                initHeader(viewState)
                initBody(viewState)
            }
        }
    }

    private fun setupViewSubscriptions() {
        binding.resourcePreviewExchangeBtn.setOnSafeClickListener {
            buttonState?.let {
                when (it) {
                    is ExchangeResult.Success -> requireActivity().finish()
                    is ExchangeResult.Error -> {
                        // `Server` asks to restart the exchange, while `ServerMain` asks to reload
                        // the exchange data. Both are emitted from a coroutine because `emit` can
                        // suspend.
                        when (it.errorType) {
                            is ErrorType.NoAcc -> openBrowser(it.errorType.vendorUrl)
                            ErrorType.Server -> lifecycleScope.launch {
                                viewModel.viewEvent.emit(
                                    ResourceExchangeViewEvent.StartExchangeResource
                                )
                            }
                            ErrorType.ServerMain -> lifecycleScope.launch {
                                viewModel.viewEvent.emit(
                                    ResourceExchangeViewEvent.LaunchResourceExchangeData
                                )
                            }
                        }
                    }
                }
            }
        }

        binding.exchangeResultToolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
    }

    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
        // Passing a null title shows the system chooser without a heading.
        startActivity(Intent.createChooser(intent, null))
    }
}
