package com.dev.pimmer.ui.cart

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.viewmodel.order.OrderViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.orders.OrderFragment
import com.dev.pimmer.ui.views.PageRows
import com.dev.pimmer.utils.navigation.NavigationUtil
import com.dev.pimmer.utils.network.Status

/**
 * An order's payment page ([LINK], the page the shop's payment service serves) under the button that
 * asks the shop whether the order is paid; once it is, the order's page replaces this one (opened
 * from the order's page, [FROM_ORDER], this one returns to it).
 */
class PaymentFragment : BaseFragment(0) {

    private lateinit var rows: PageRows
    private lateinit var viewModel: OrderViewModel
    lateinit var webView: WebView
        private set

    override fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(OrderViewModel::class.java)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rows = PageRows(requireContext())
        webView = WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PAGE_HEIGHT)
        }
        rows.column.addView(webView)
        return rows.root
    }

    override fun initializeView(view: View) {
        getToolbar().setState(TOOLBAR, ToolbarState(title = getString(R.string.pim_shop_payment)))
        val orderId = getOrderId().orEmpty()
        val status = rows.text("")
        rows.button(getString(R.string.pim_shop_check_payment)) { viewModel.checkPayment(orderId) }
        viewModel.payment.observe(viewLifecycleOwner) { result ->
            when {
                result.status == Status.SUCCESS && result.data?.payed == true -> {
                    // Opened from the order's page: back to it (it loads the order again).
                    NavigationUtil.getInstance().navigateBack()
                    if (arguments?.getBoolean(FROM_ORDER) != true) NavigationUtil.getInstance().navigate(OrderFragment(), Bundle().apply { putString("bundle_orderId", orderId) })
                }
                result.status == Status.SUCCESS -> status.text = getString(R.string.pim_shop_not_paid)
                result.status == Status.ERROR -> status.text = getString(R.string.pim_common_error)
            }
        }
        webView.loadUrl(arguments?.getString(LINK).orEmpty())
    }

    companion object {
        const val LINK = "bundle_paymentLink"
        const val FROM_ORDER = "bundle_fromOrder"
        private const val TOOLBAR = "PAYMENT_TOOLBAR"
        private const val PAGE_HEIGHT = 1200
    }
}
