/*
 * Shows the buyer's orders: OrdersViewModel calls createUserId, fetches the orders for getUserId's
 * id and sorts them, and OrdersFragment draws them through OrderRVA, whose row taps open the
 * details page with the order's id. The list is fetched again each time the view is created, since
 * onOrdersPageLaunched has no guard. With no orders, an empty layout offers a button to the
 * product catalogue.
 */
package kz.zalvafen.eshop.presentation.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentOrdersBinding
import kz.zalvafen.eshop.databinding.ItemOrderBinding
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.order.OrderData
import kz.zalvafen.eshop.domain.repository.EshopOrderRepository
import kz.zalvafen.eshop.presentation.cart.CartFragment.Companion.ORDER_ID
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The orders tab: the orders this device's buyer made, each with its status; a tap opens its details. */
class OrdersFragment : EshopBaseFragment<FragmentOrdersBinding>(FragmentOrdersBinding::inflate, R.layout.fragment_orders) {

    private val viewModel: OrdersViewModel by viewModel()
    /**
     * The id goes under CartFragment's ORDER_ID key, the same key the details page reads back with
     * getLong.
     */
    private val adapter = OrderRVA { order ->
        findNavController().navigate(R.id.action_orders_page_to_order_details_page, bundleOf(ORDER_ID to order.id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentOrdersPageRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentOrdersPageRecyclerview.adapter = adapter
        binding.fragmentOrdersPageOpenCatalogueButton.makePrimary()
        binding.fragmentOrdersPageOpenCatalogueButton.setOnSafeClickListener {
            findNavController().navigate(R.id.action_orders_page_to_product_catalogue_page)
        }
        // The progress layout shows only while Loading; an error leaves the last list drawn and
        // shows its message.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.fragmentOrdersPageLoading.root.isVisible = state is ViewState.Loading
            when (state) {
                is ViewState.Data -> {
                    adapter.orders = state.data
                    binding.fragmentOrdersPageEmptyListLayout.isVisible = state.data.isEmpty()
                }
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
        }
        viewModel.onOrdersPageLaunched()
    }
}

/** The orders of this device's buyer (the id the shop's cart gave it), newest first. */
class OrdersViewModel(private val orderRepository: EshopOrderRepository) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<List<OrderData>>>()
    val viewState: LiveData<ViewState<List<OrderData>>> = _viewState

    fun onOrdersPageLaunched() {
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) {
            // createUserId completes before getUserId is called; the orders are then fetched for
            // that id.
            orderRepository.createUserId()
            // A higher id counts as newer: ids 7, 40, 12 come out as 40, 12, 7.
            _viewState.value = ViewState.Data(orderRepository.getOrderListByUserId(orderRepository.getUserId()).sortedByDescending { it.id })
        }
    }
}

class OrderRVA(private val onOrderClicked: (OrderData) -> Unit) : RecyclerView.Adapter<OrderRVA.ViewHolder>() {

    /**
     * Any new list redraws every row; there is no diffing.
     */
    var orders: List<OrderData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val order = orders[position]
        /**
         * The id is put into the label's format as text.
         */
        itemOrderId.text = root.context.getString(R.string.orders_page_order_id_label, order.id.toString())
        itemOrderStatus.setText(order.statusName)
        /**
         * The listener is set on each bind, so a reused row opens the order it now shows.
         */
        root.setOnClickListener { onOrderClicked(order) }
    }

    override fun getItemCount() = orders.size
}
