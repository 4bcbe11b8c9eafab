/*
 * Shows the screen after a successful payment. When the view is created it wires the home button,
 * subscribes to the view model's state, and then reports the page launch. The launch report posts
 * whether an eSIM or a physical SIM was chosen, which decides the title and subtitle texts. Both
 * the system back action and the home button send the user to the NavigateToMnpMainPage target
 * through the navigator.
 */
package kz.zalvafen.eshop.presentation.mnp.cart.payment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentPaymentSuccessBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.navigation.mnp.PaymentPageNavigator
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PaymentSuccessFragment :
    EshopBaseFragment<FragmentPaymentSuccessBinding>(
        FragmentPaymentSuccessBinding::inflate, R.layout.fragment_payment_success
    ) {

    private val viewModel: PaymentSuccessPageViewModel by viewModel()
    /**
     * Koin's inject is lazy, so the navigator is built on first use with this fragment's
     * NavController as its parameter. By then the fragment is attached.
     */
    private val navigator: PaymentPageNavigator by inject {
        parametersOf(findNavController())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as lifecycle owner, the callback is active only while the fragment is
        // started and is removed on destroy. While active, back jumps to the main page instead of
        // popping to the previous screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigator.navigate(PaymentPageNavigateOption.NavigateToMnpMainPage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Observing starts before the launch call so that an observer is registered for the state
        // it posts.
        startObserving()
        viewModel.onPaymentSuccessPageLaunched()
    }

    private fun initView() = with(binding) {
        fragmentPaymentSuccessHomeButton.makePrimary()
        fragmentPaymentSuccessHomeButton.setOnSafeClickListener {
            // The analytics event is recorded before navigating away from this screen.
            viewModel.onHomeButtonClicked()
            navigator.navigate(PaymentPageNavigateOption.NavigateToMnpMainPage)
        }
    }


    private fun startObserving() {
        // Bound to the view lifecycle so binding is touched only while the view exists. Error and
        // Loading are ignored because the view model only ever posts Data.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
              is ViewState.Data -> { handleViewState(state.data) }
                is ViewState.Error -> { }
                is ViewState.Loading -> { }
            }
        }
    }

    /**
     * The when covers both subclasses of the sealed state, so adding a variant requires a new
     * branch here.
     */
    private fun handleViewState(state: PaymentSuccessPageViewState) {
        when (state) {
            PaymentSuccessPageViewState.EsimSelected -> { onEsimSelected() }
            PaymentSuccessPageViewState.PhysicalSimSelected -> { onPhysicalSimSelected() }
        }
    }

    private fun onEsimSelected() {
        binding.fragmentPaymentSuccessTitle.text =
            getString(R.string.eshop_success_screen_esim_title)
        binding.fragmentPaymentSuccessSubtitle.text =
            getString(R.string.eshop_success_screen_esim_subtitle)
    }

    private fun onPhysicalSimSelected() {
        binding.fragmentPaymentSuccessTitle.text =
            getString(R.string.payment_success_page_title)
        binding.fragmentPaymentSuccessSubtitle.text =
            getString(R.string.eshop_success_screen_usim_subtitle)
    }
}
