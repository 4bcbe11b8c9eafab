package com.dev.pimmer.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.common.network.Resource
import app.viewmodel.order.OrderViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.CreatePaymentResponse
import com.dev.pimmer.models.PostOrderResponseOrder
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.cart.PaymentFragment
import com.dev.pimmer.ui.infoPages.pagesViewer.PageFragment
import com.dev.pimmer.ui.views.PageRows
import com.dev.pimmer.utils.navigation.NavigationUtil
import com.dev.pimmer.utils.network.Status

/**
 * An order ("bundle_orderId"): its number, status, lines and sum; the payment page while it is not
 * paid, its cancel while the store has not taken it on, and the help on it (its info page).
 */
class OrderFragment : BaseFragment(0) {

    private lateinit var rows: PageRows
    private lateinit var viewModel: OrderViewModel

    /** The last payment link asked for here: its page, once opened, is not opened again on a return; a refusal is shown. */
    private var opened: Resource<CreatePaymentResponse>? = null

    override fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(OrderViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rows = PageRows(requireContext())
        return rows.root
    }

    override fun initializeView(view: View) {
        getToolbar().setState(TOOLBAR, ToolbarState(title = getString(R.string.pim_shop_order)))
        viewModel.order.observe(viewLifecycleOwner) { show() }
        viewModel.cancel.observe(viewLifecycleOwner) { show() }
        viewModel.paymentLink.observe(viewLifecycleOwner) { link ->
            if (link === opened) return@observe
            opened = link
            val url = link.data?.paymentLink ?: return@observe show()
            NavigationUtil.getInstance().navigate(
                PaymentFragment(),
                Bundle().apply { putString("bundle_orderId", getOrderId()); putString(PaymentFragment.LINK, url); putBoolean(PaymentFragment.FROM_ORDER, true) },
            )
        }
        // Loaded on each return too: a payment made on the page over this one changes the order.
        viewModel.load(getOrderId().orEmpty())
    }

    private fun show() {
        rows.clear()
        val result = viewModel.order.value
        val order = result?.data
        when {
            result?.status == Status.SUCCESS && order != null -> showOrder(order)
            result?.status == Status.ERROR -> rows.text(getString(R.string.pim_common_error))
            else -> rows.text(getString(R.string.pim_common_loading))
        }
    }

    private fun showOrder(order: PostOrderResponseOrder) {
        rows.text(getString(R.string.pim_shop_order_number, order.number), bold = true)
        rows.text(order.statusName)
        order.items.forEach { rows.text(getString(R.string.pim_shop_cart_line, it.name, it.quantity.toInt().toString(), it.totalFormated)) }
        rows.text(getString(R.string.pim_shop_total, order.totalFormated))
        if (opened?.status == Status.ERROR) rows.text(getString(R.string.pim_shop_pay_refused))
        viewModel.cancel.value?.data?.message?.takeIf { it.isNotBlank() }?.let { rows.text(it) }
        val payment = order.payments
        if (payment != null && !payment.payed && payment.canBePayed) rows.button(getString(R.string.pim_shop_pay)) { viewModel.pay() }
        if (order.canCancel) rows.button(getString(R.string.pim_shop_cancel_order)) { viewModel.cancelOrder() }
        rows.button(getString(R.string.pim_help_title)) {
            NavigationUtil.getInstance().navigate(PageFragment(), Bundle().apply { putString("bundle_orderId", order.orderId) })
        }
    }

    companion object {
        private const val TOOLBAR = "ORDER_TOOLBAR"
    }
}
