package com.dev.pimmer.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import app.base.BaseFragment
import com.dev.pimmer.R
import com.dev.pimmer.models.CartModel
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.views.PageRows
import com.dev.pimmer.ui.views.line
import com.dev.pimmer.utils.navigation.NavigationUtil
import com.dev.pimmer.utils.network.Status

/**
 * The cart of the store shown: its lines (one more or one less of each), the promo code field, the
 * sums before and after the discount, and checkout; an empty cart says so.
 */
class CartFragment : BaseFragment(0) {

    private lateinit var rows: PageRows
    private val cart get() = (requireActivity() as PimStoreActivity).cartViewModel
    /** The promo code field, kept as the cart is shown again (the code typed stays). */
    private lateinit var code: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rows = PageRows(requireContext())
        return rows.root
    }

    override fun initializeView(view: View) {
        getToolbar().setState(TOOLBAR, ToolbarState(title = getString(R.string.pim_shop_cart)))
        code = EditText(requireContext()).apply { hint = getString(R.string.pim_shop_promo_hint) }
        cart.cart.observe(viewLifecycleOwner) { show() }
        cart.promo.observe(viewLifecycleOwner) { show() }
        cart.minimum.observe(viewLifecycleOwner) { show() }
        if (cart.cart.value == null) cart.load(cart.storeId)
    }

    private fun show() {
        rows.clear()
        val result = cart.cart.value
        val data = result?.data
        when {
            result?.status == Status.SUCCESS && data != null -> showCart(data)
            result?.status == Status.ERROR -> rows.text(getString(R.string.pim_common_error))
            else -> rows.text(getString(R.string.pim_common_loading))
        }
    }

    private fun showCart(data: CartModel) {
        if (data.items.isEmpty()) {
            rows.text(getString(R.string.pim_shop_cart_empty))
            return
        }
        data.items.forEach { item ->
            rows.text(getString(R.string.pim_shop_cart_line, item.name, item.quantity.toInt().toString(), item.totalFormated))
            rows.line {
                addView(Button(context).apply { text = getString(R.string.pim_shop_less); setOnClickListener { cart.setQuantity(item.productId, item.quantity - 1) } })
                addView(Button(context).apply { text = getString(R.string.pim_shop_more); setOnClickListener { cart.setQuantity(item.productId, item.quantity + 1) } })
            }
        }
        rows.text(getString(R.string.pim_shop_subtotal, data.subtotalFormated))
        data.coupon?.let { rows.text(getString(R.string.pim_shop_promo_applied, it.promocode, data.discountFormated)) }
        rows.text(getString(R.string.pim_shop_total, data.totalFormated), bold = true)
        rows.column.addView(code)
        rows.button(getString(R.string.pim_shop_apply)) {
            code.text.toString().takeIf { it.isNotBlank() }?.let { cart.applyPromoCode(it) }
        }
        cart.promo.value?.takeIf { it.status != Status.LOADING }?.let { answer ->
            rows.text(answer.data?.message?.takeIf { it.isNotBlank() } ?: getString(R.string.pim_common_error))
        }
        val minimum = cart.minimum.value
        if (minimum != null && data.total < minimum) {
            rows.text(getString(R.string.pim_shop_minimum, minimum.toInt().toString()))
        } else {
            rows.button(getString(R.string.pim_shop_checkout)) { NavigationUtil.getInstance().navigate(CheckoutFragment()) }
        }
        rows.button(getString(R.string.pim_shop_clear_cart)) { cart.clear() }
    }


    companion object {
        private const val TOOLBAR = "CART_TOOLBAR"
    }
}
