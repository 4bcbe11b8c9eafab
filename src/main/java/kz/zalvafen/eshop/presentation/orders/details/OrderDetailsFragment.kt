/*
 * Shows one order's details. OrderDetailsFragment reads the order id and the new-order flag from
 * its arguments, starts OrderDetailsViewModel and redraws from each state it posts. Each state
 * becomes label–value rows drawn by LabelValueRVA, plus a receipt button shown only when the order
 * has a receipt. Since the ViewModel keeps asking for the status while the order is pending, the
 * status row can change while the page is open.
 */
package kz.zalvafen.eshop.presentation.orders.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.core.ui.extension.openInBrowser
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentOrderDetailsBinding
import kz.zalvafen.eshop.databinding.ItemDocumentInfoBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.cart.CartFragment.Companion.ORDER_ID
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.extentions.toFormattedPrice
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * An order of a device (arguments orderId and isNewOrder): its status as it moves on, the device, the
 * total, the delivery and the way it is paid, and once paid its receipt; a new order opens with the congratulations.
 */
class OrderDetailsFragment : EshopBaseFragment<FragmentOrderDetailsBinding>(
    FragmentOrderDetailsBinding::inflate, R.layout.fragment_order_details
) {

    private val viewModel: OrderDetailsViewModel by viewModel()
    /**
     * One adapter for the fragment's life; setting its rows redraws the whole list.
     */
    private val rows = LabelValueRVA()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read with getLong under ORDER_ID; a missing entry gives 0.
        val orderId = requireArguments().getLong(ORDER_ID)
        with(binding) {
            // Without the flag getBoolean gives false, so an order opened from the orders list,
            // which passes only ORDER_ID, shows no congratulations.
            fragmentOrderDetailsCongratsGroup.isVisible = requireArguments().getBoolean(IS_NEW_ORDER)
            fragmentOrderDetailsSubtitle.text = getString(R.string.eshop_order_details_subtitle, orderId.toString())
            fragmentOrderDetailsTopAppBarTitle.text = getString(R.string.orders_page_order_id_label, orderId.toString())
            fragmentOrderDetailsTopAppBarGoBackButton.setOnSafeClickListener { findNavController().popBackStack() }
            fragmentOrderDetailsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            fragmentOrderDetailsRecyclerView.adapter = rows
            fragmentOrderDetailsHomeButton.makePrimary()
            fragmentOrderDetailsHomeButton.setOnSafeClickListener {
                findNavController().navigate(R.id.action_order_details_page_to_main_page)
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.fragmentOrderDetailsLoadingLayout.root.isVisible = state is ViewState.Loading
            when (state) {
                is ViewState.Data -> show(state.data)
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
        }
        // Called on every view creation; the ViewModel starts only once, and a recreated view gets
        // its latest state from the LiveData.
        viewModel.onOrderDetailsPageLaunched(orderId)
    }

    private fun show(state: OrderDetailsViewState) {
        val details = state.details
        val string = { id: Int -> getString(id) }
        // listOfNotNull drops only the model row when modelName is null, leaving four rows; the
        // status row falls back to empty text.
        rows.rows = listOfNotNull(
            string(kz.evtedor.tele2.R.string.eshop_buy_status) to state.status.statusName.orEmpty(),
            details.modelName?.let { string(kz.evtedor.tele2.R.string.eshop_buy_model) to it },
            string(R.string.fragment_order_details_total_sum_label) to details.totalPrice.toFormattedPrice(),
            string(R.string.fragment_order_details_delivery_label) to details.address,
            string(R.string.fragment_order_details_payment_label) to details.paymentType,
        )
        // A paid order's receipt opens as the shop serves it.
        binding.fragmentOrderDetailsShowReceiptButton.isVisible = details.customerReceipt != null
        // Set again on every state, so a click opens the receipt of the details just drawn and
        // does nothing when there is none.
        binding.fragmentOrderDetailsShowReceiptButton.setOnSafeClickListener { details.customerReceipt?.let(requireContext()::openInBrowser) }
    }

    companion object {
        /**
         * Key under which whoever opens this page passes the new-order flag.
         */
        const val IS_NEW_ORDER = "isNewOrder"
    }
}

/** Rows of a label and its value. */
class LabelValueRVA : RecyclerView.Adapter<LabelValueRVA.ViewHolder>() {

    /**
     * Pairs of label and value, in display order.
     */
    var rows: List<Pair<String, String>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Rows reuse the document info item layout.
     */
    class ViewHolder(val binding: ItemDocumentInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDocumentInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.itemDocumentInfoLabel.text = rows[position].first
        holder.binding.itemDocumentInfoValue.text = rows[position].second
    }

    override fun getItemCount() = rows.size
}
