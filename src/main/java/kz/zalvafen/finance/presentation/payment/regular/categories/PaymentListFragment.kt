/*
 * Shows PaymentListViewModel's items in a PaymentListAdapter and passes row taps back to it. While
 * the view is at least STARTED it collects the state, submitting the items and showing any error.
 * It also collects the effects, each of which navigates to another list or to a service's payment
 * page, with its launcher under "launcher".
 */
package kz.zalvafen.finance.presentation.payment.regular.categories

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentPaymentListBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.main.HubDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The payment list (paymentListFragment) of its PaymentListLauncher ("launcher"): categories and services, one row each. */
class PaymentListFragment : BaseMfsFragment<FragmentPaymentListBinding>(
    FragmentPaymentListBinding::inflate,
    R.layout.fragment_payment_list
) {
    /**
     * Read from the arguments on each access and asserted non-null, so the fragment must be opened
     * with a PaymentListLauncher under "launcher".
     */
    private val launcher: PaymentListLauncher
        get() = requireArguments().getParcelable("launcher")!!
    private val viewModel: PaymentListViewModel by viewModel { parametersOf(launcher) }
    /**
     * Created with the fragment, so it outlives each view; that is why onDestroyView detaches it.
     */
    private val adapter = PaymentListAdapter { viewModel.onItemClick(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentListToolbar.title = launcher.title
        binding.paymentListToolbar.setNavigationIcon(R.drawable.ic_mfs_back)
        binding.paymentListToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.paymentListRecycler.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collections stop when the view drops below STARTED and restart when it returns,
            // so no navigation runs while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs in its own child coroutine because collecting a StateFlow never completes
                // and would otherwise block the effect collection below.
                launch { viewModel.state.collect { state ->
                    adapter.submitList(state.items)
                    state.error?.let(::showSnackBar)
                } }
                viewModel.effect.collect(::onEffect)
            }
        }
    }

    override fun onDestroyView() {
        // Detached before the view goes, so the retained adapter keeps no reference to the
        // destroyed RecyclerView.
        binding.paymentListRecycler.adapter = null
        super.onDestroyView()
    }

    private fun onEffect(effect: PaymentListViewModel.Effect) {
        val directions = when (effect) {
            is PaymentListViewModel.Effect.OpenList -> HubDirections(R.id.toPaymentListFragment, bundleOf("launcher" to effect.launcher))
            is PaymentListViewModel.Effect.OpenPayment -> HubDirections(R.id.toMfsPaymentFragment, bundleOf("launcher" to effect.launcher))
        }
        findNavController().safeNavigate(directions)
    }
}
