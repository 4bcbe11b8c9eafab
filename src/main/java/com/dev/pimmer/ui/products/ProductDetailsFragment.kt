/*
 * Shows one product of the stored current store and lets the user favourite it, add it to the cart
 * or report it. Four LiveData sources, the details, the report reasons, the report result and the
 * activity's cart, each trigger show(). show() clears the rows and rebuilds the whole page from
 * their current values. The details are requested once, using the store id read from shared
 * preferences and the product id.
 */
package com.dev.pimmer.ui.products

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.context.AppModule
import app.viewmodel.productdetails.ProductDetailsViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.ProductDetails
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.views.PageRows
import com.dev.pimmer.utils.network.Status
import com.google.gson.Gson

/**
 * A product of the current store: its name, price, description and properties; the user marks it
 * favourite (or takes the mark off), puts it in the cart, or reports it for a reason the shop takes.
 */
class ProductDetailsFragment : BaseFragment(0) {

    private lateinit var rows: PageRows
    private lateinit var viewModel: ProductDetailsViewModel
    /**
     * Taken from the hosting activity, so the cart is shared beyond this page; the cast fails if
     * the host is not PimStoreActivity.
     */
    private val cart get() = (requireActivity() as PimStoreActivity).cartViewModel

    override fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(ProductDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rows = PageRows(requireContext())
        return rows.root
    }

    override fun initializeView(view: View) {
        getToolbar().setState(TOOLBAR, ToolbarState())
        viewModel.details.observe(viewLifecycleOwner) { show() }
        viewModel.reasons.observe(viewLifecycleOwner) { show() }
        viewModel.report.observe(viewLifecycleOwner) { show() }
        cart.cart.observe(viewLifecycleOwner) { show() }
        // Loaded only while no details exist yet, so recreating the view does not request them
        // again.
        if (viewModel.details.value == null) {
            // With no stored store, or no id in it, an empty store id is passed to load.
            val store = AppModule.application?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)
                ?.getString("storeTemp", null)?.let { Gson().fromJson(it, StoreModel::class.java) }
            viewModel.load(store?.generalInfo?.storeId.orEmpty(), getProductId())
        }
    }

    private fun show() {
        // Every update rebuilds all rows from scratch, so the order of the calls below is the
        // page's order.
        rows.clear()
        val result = viewModel.details.value
        val product = result?.data
        when {
            result?.status == Status.SUCCESS && product != null -> showProduct(product)
            result?.status == Status.ERROR -> rows.text(getString(R.string.pim_common_error))
            else -> rows.text(getString(R.string.pim_common_loading))
        }
    }

    private fun showProduct(product: ProductDetails) {
        // The title is set only once the details succeed; until then the toolbar state is blank.
        getToolbar().setState(TOOLBAR, ToolbarState(title = product.name))
        rows.text(product.name, bold = true)
        rows.text(product.priceFormated)
        if (product.description.isNotBlank()) rows.text(product.description)
        product.attributes.forEach { rows.text(getString(R.string.pim_shop_attribute, it.name, it.value)) }
        rows.button(getString(if (product.favorite) R.string.pim_shop_favourite_remove else R.string.pim_shop_favourite_add)) { viewModel.toggleFavorite() }
        val inCart = cart.quantityOf(product.productId)
        // The cart quantity is shown through toInt and only when above zero.
        if (inCart > 0) rows.text(getString(R.string.pim_shop_in_cart, inCart.toInt().toString()))
        rows.button(getString(R.string.pim_shop_add_to_cart)) { cart.add(product.productId) }
        val report = viewModel.report.value
        val reasons = viewModel.reasons.value
        // Checked in order: a sent report wins over any error, and an error beats a reasons list.
        // For example, loaded reasons plus a failed report show the error.
        when {
            report?.status == Status.SUCCESS -> rows.text(report.data?.message.orEmpty())
            report?.status == Status.ERROR || reasons?.status == Status.ERROR -> rows.text(getString(R.string.pim_common_error))
            reasons?.status == Status.SUCCESS -> {
                rows.text(getString(R.string.pim_shop_report_reason), bold = true)
                // Each reason is a tappable text that sends the report with that reason.
                reasons.data.orEmpty().forEach { reason -> rows.text(reason.name) { viewModel.sendReport(reason) } }
            }
            else -> rows.button(getString(R.string.pim_shop_report)) { viewModel.loadReasons() }
        }
    }

    companion object {
        private const val TOOLBAR = "PRODUCT_TOOLBAR"
    }
}
