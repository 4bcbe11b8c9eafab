/*
 * Shows one number order as label and value rows, with a receipt button and a continue button that
 * depends on the order's next step. onViewCreated reads the order ID and type from the arguments,
 * sets up the toolbar and list, observes the view model and only then asks it to start loading.
 * Each Data state redraws the rows and rebinds both buttons from that state alone, so a status
 * update can show or hide continue.
 */
package kz.zalvafen.eshop.presentation.mnp.orders

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kz.zalvafen.core.ui.extension.openInBrowser
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.extension.toPhoneFormat
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentMnpOrdersDetailsBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.order.OrderNextProcess
import kz.zalvafen.eshop.presentation.cart.CartFragment.Companion.ORDER_ID
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.extentions.toFormattedPrice
import kz.zalvafen.eshop.presentation.mnp.cart.dialogs.sim.SimType
import kz.zalvafen.eshop.presentation.mnp.cart.dialogs.sim.titleRes
import kz.zalvafen.eshop.presentation.orders.details.LabelValueRVA
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import kz.zalvafen.eshop.presentation.verification.ORDER_TYPE_ARG
import kz.zalvafen.eshop.presentation.verification.orderTypeArg
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * An order for a number (arguments orderId and orderType, MNP or SALE) with its status and, once paid, its receipt; "continue"
 * leads to what the order waits for: the buyer's check (eshop_verification_nav_graph) or the payment.
 */
class MnpOrderDetailsFragment : EshopBaseFragment<FragmentMnpOrdersDetailsBinding>(
    FragmentMnpOrdersDetailsBinding::inflate, R.layout.fragment_mnp_orders_details
) {

    private val viewModel: MnpOrderDetailsViewModel by viewModel()
    /**
     * One adapter per fragment instance; show replaces its rows wholesale on each status update.
     */
    private val rows = LabelValueRVA()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read with getLong, so a missing argument gives 0.
        val orderId = requireArguments().getLong(ORDER_ID)
        val type = orderTypeArg
        with(binding) {
            fragmentMnpOrderDetailsTopAppBar.title = getString(R.string.orders_page_order_id_label, orderId.toString())
            fragmentMnpOrderDetailsTopAppBar.setNavigationOnClickListener { findNavController().popBackStack() }
            fragmentMnpOrderDetailsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            fragmentMnpOrderDetailsRecyclerView.adapter = rows
            fragmentMnpOrderDetailsContinueButton.makePrimary()
        }
        // The loading layout shows only for Loading; it hides on Data and Error alike.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.fragmentMnpOrderDetailsLoadingLayout.root.isVisible = state is ViewState.Loading
            when (state) {
                is ViewState.Data -> show(state.data)
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
        }
        // Called on every view creation; the view model ignores calls after the first, and the
        // observer above receives the last state again instead.
        viewModel.onOrderDetailsPageLaunched(orderId, type)
    }

    private fun show(state: MnpOrderDetailsViewState) {
        val details = state.details
        // listOfNotNull drops the tariff row or the total row when that value is null, so the list
        // has four to six rows. A SIM type that matches no SimType name is shown as its raw
        // string.
        rows.rows = listOfNotNull(
            getString(kz.evtedor.tele2.R.string.eshop_buy_status) to state.status.statusName.orEmpty(),
            getString(R.string.fragment_mnp_order_details_phone_number_title) to details.number.toPhoneFormat(),
            getString(R.string.fragment_mnp_order_details_sim_type_title) to
                (SimType.values().firstOrNull { it.name == details.simType }?.let { getString(it.titleRes) } ?: details.simType),
            details.tariffName?.let { getString(R.string.fragment_mnp_order_details_tariff_title) to it },
            getString(R.string.fragment_mnp_order_details_delivery_title) to details.address,
            details.totalPrice?.let { getString(R.string.fragment_order_details_total_sum_label) to it.toFormattedPrice() },
        )
        // A paid order's receipt opens as the shop serves it.
        binding.fragmentMnpOrderDetailsShowReceiptButton.isVisible = details.customerReceipt != null
        // The listener is set even when the button is hidden; without a receipt a click does
        // nothing.
        binding.fragmentMnpOrderDetailsShowReceiptButton.setOnSafeClickListener { details.customerReceipt?.let(requireContext()::openInBrowser) }
        val next = state.status.nextProcess
        // Document and face checks both start at the same verification page; only the order type
        // is passed there.
        val toCheck = next == OrderNextProcess.DOCUMENT_VERIFICATION || next == OrderNextProcess.FACE_VERIFICATION
        // Any other next step hides continue.
        binding.fragmentMnpOrderDetailsContinueButton.isVisible = toCheck || next == OrderNextProcess.PAYMENT
        binding.fragmentMnpOrderDetailsContinueButton.setOnSafeClickListener {
            // toCheck is captured for each state, so the click follows the status shown when the
            // button was last bound.
            if (toCheck) {
                findNavController().navigate(R.id.action_mnp_order_details_page_to_verification_instruction_page, bundleOf(ORDER_TYPE_ARG to state.type))
            } else {
                // Payment needs the order ID as well as its type; verification gets only the type.
                findNavController().navigate(
                    R.id.action_mnp_order_details_page_to_payment_page,
                    bundleOf(ORDER_ID to state.orderId, ORDER_TYPE_ARG to state.type),
                )
            }
        }
    }
}
