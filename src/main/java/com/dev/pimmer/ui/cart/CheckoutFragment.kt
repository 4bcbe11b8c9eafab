package com.dev.pimmer.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.viewmodel.checkout.CheckoutViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.Shipping
import com.dev.pimmer.models.ShippingType
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.views.PageRows
import com.dev.pimmer.utils.navigation.NavigationUtil
import com.dev.pimmer.utils.network.Status

/**
 * Checkout: the sum to pay, how the order comes (delivery to the address typed, prefilled with the
 * user's main address, or pickup where the store has it), the way to pay among the store's and a
 * comment; placing the order opens its payment page.
 */
class CheckoutFragment : BaseFragment(0) {

    private lateinit var rows: PageRows
    private lateinit var viewModel: CheckoutViewModel
    private val cart get() = (requireActivity() as PimStoreActivity).cartViewModel

    override fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(CheckoutViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rows = PageRows(requireContext())
        return rows.root
    }

    override fun initializeView(view: View) {
        getToolbar().setState(TOOLBAR, ToolbarState(title = getString(R.string.pim_shop_checkout)))
        viewModel.paymentSystems.observe(viewLifecycleOwner) { show() }
        cart.paymentLink.observe(viewLifecycleOwner) { link ->
            val order = cart.order.value?.data?.order ?: return@observe
            val url = link.data?.paymentLink ?: return@observe
            if (link.status == Status.SUCCESS && order.orderId != shownOrder) {
                shownOrder = order.orderId
                NavigationUtil.getInstance().navigate(
                    PaymentFragment(),
                    Bundle().apply { putString("bundle_orderId", order.orderId); putString(PaymentFragment.LINK, url) },
                )
            }
        }
        cart.order.observe(viewLifecycleOwner) { if (it.status == Status.ERROR) show() }
        if (viewModel.paymentSystems.value == null) {
            viewModel.load(cart.storeId)
            cart.loadAddress()
        }
    }

    /** The order whose payment page was opened from here (back from it does not open it again). */
    private var shownOrder: String? = null

    /** What was filled in when the order was last placed (kept when the form is rebuilt). */
    private var filledAddress: String? = null
    private var filledComment: String? = null
    private var filledPickup = false
    private var filledPaySystemId: String? = null

    private fun show() {
        rows.clear()
        val systems = viewModel.paymentSystems.value
        if (systems?.status != Status.SUCCESS) {
            rows.text(getString(if (systems?.status == Status.ERROR) R.string.pim_common_error else R.string.pim_common_loading))
            return
        }
        rows.text(getString(R.string.pim_shop_total, viewModel.cart.value?.data?.totalFormated.orEmpty()), bold = true)
        val shipping = RadioGroup(requireContext()).also { rows.column.addView(it) }
        val delivery = RadioButton(requireContext()).apply { id = View.generateViewId(); text = getString(R.string.pim_shop_delivery); isChecked = true }
        shipping.addView(delivery)
        if (viewModel.settings.value?.pickup == true) {
            shipping.addView(RadioButton(requireContext()).apply { id = View.generateViewId(); text = getString(R.string.pim_shop_pickup); isChecked = filledPickup })
        }
        val address = EditText(requireContext()).apply { hint = getString(R.string.pim_shop_address_hint); filledAddress?.let { setText(it) }; rows.column.addView(this) }
        cart.address.removeObservers(viewLifecycleOwner)
        cart.address.observe(viewLifecycleOwner) { if (address.text.isEmpty()) address.setText(it) }
        rows.text(getString(R.string.pim_shop_pay_with), bold = true)
        val payWith = RadioGroup(requireContext()).also { rows.column.addView(it) }
        systems.data.orEmpty().forEachIndexed { i, system ->
            payWith.addView(RadioButton(requireContext()).apply { id = View.generateViewId(); text = system.name; tag = system.id; isChecked = i == 0 || (filledPaySystemId != null && tag == filledPaySystemId) })
        }
        val comment = EditText(requireContext()).apply { hint = getString(R.string.pim_shop_comment_hint); filledComment?.let { setText(it) }; rows.column.addView(this) }
        if (cart.order.value?.status == Status.ERROR) rows.text(getString(R.string.pim_shop_order_refused))
        rows.button(getString(R.string.pim_shop_place_order)) {
            val pickup = shipping.checkedRadioButtonId != delivery.id
            val paySystemId = payWith.findViewById<RadioButton>(payWith.checkedRadioButtonId)?.tag as? String ?: return@button
            filledAddress = address.text.toString(); filledComment = comment.text.toString(); filledPickup = pickup; filledPaySystemId = paySystemId
            cart.placeOrder(
                Shipping(shippingAddress = if (pickup) "" else address.text.toString(), shippingType = if (pickup) ShippingType.PICKUP else ShippingType.DELIVERY),
                paySystemId,
                comment.text.toString(),
            )
        }
    }

    companion object {
        private const val TOOLBAR = "CHECKOUT_TOOLBAR"
    }
}
