package com.dev.pimmer.ui.profile

import android.widget.LinearLayout
import android.widget.TextView
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ViewModelFactory
import app.viewmodel.orders.OrdersViewModel
import com.dev.pimmer.ui.orders.OrderFragment
import com.dev.pimmer.utils.navigation.NavigationUtil
import app.viewmodel.MainViewModel
import com.dev.pimmer.PimConfig
import com.dev.pimmer.R
import app.shared.core.ui.dialogs.signin.SignInDialog
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.launch

/**
 * A section of the shop's window opened after the shop has signed its user in ([MainViewModel.forceLogin]):
 * the user's profile (name, phone, e-mail) as the shop has it, over the account's parts ([AccountSections]:
 * for [PimStoreActivity.SECTION_CARDS] the payment cards at once), and for [PimStoreActivity.SECTION_ORDERS]
 * the user's orders (an order opens its page). A guest (who went on without an account) sees the
 * orders of their guest session, and in a section that needs an account a row that offers the sign-in
 * choices ([SignInDialog]). A shop that does not answer shows the error line.
 */
class ProfilePage(
    private val activity: FragmentActivity,
    private val container: LinearLayout,
    private val shop: MainViewModel,
    private val section: String,
) {

    init {
        container.addView(row(activity.getString(R.string.pim_common_loading)))
        activity.lifecycleScope.launch { show() }
    }

    private suspend fun show() {
        if (!PimConfig.isLoggedIn(activity)) {
            container.removeAllViews()
            if (section == PimStoreActivity.SECTION_ORDERS) showOrders() else offerSignIn()
            return
        }
        val profile = shop.userRepository.getProfile()
        container.removeAllViews()
        val user = profile.data
        if (profile.status != Status.SUCCESS || user == null) {
            container.addView(row(activity.getString(R.string.pim_common_error)))
            return
        }
        listOf(user.name, user.phone, user.email).filter { it.isNotBlank() }.forEach { container.addView(row(it)) }
        AccountSections(activity, container, section) { ProfilePage(activity, container, shop, section) }.show()
        if (section == PimStoreActivity.SECTION_ORDERS) showOrders()
    }

    /** The user's orders in all stores, newest first: a tap opens the order, "Show more" the next page. */
    private fun showOrders() {
        val orders = ViewModelProvider(activity, ViewModelFactory())[OrdersViewModel::class.java]
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        container.addView(list)
        orders.orders.observe(activity) { result ->
            list.removeAllViews()
            val shown = result.data.orEmpty()
            shown.forEach { order ->
                list.addView(row(activity.getString(R.string.pim_shop_orders_row, order.number, order.storeName, order.statusName, order.totalFormated)).apply {
                    setOnClickListener { NavigationUtil.getInstance().navigate(OrderFragment(), Bundle().apply { putString("bundle_orderId", order.orderId) }) }
                })
            }
            when {
                result.status == Status.LOADING -> list.addView(row(activity.getString(R.string.pim_common_loading)))
                result.status == Status.ERROR -> list.addView(row(activity.getString(R.string.pim_common_error)))
                shown.isEmpty() -> list.addView(row(activity.getString(R.string.pim_shop_no_orders)))
                !orders.endReached -> list.addView(row(activity.getString(R.string.pim_shop_show_more)).apply { setOnClickListener { orders.loadMore() } })
            }
        }
        orders.load("")
        // Back from an order (cancelled there, say), the list is loaded again.
        activity.supportFragmentManager.addOnBackStackChangedListener { if ((activity as? PimStoreActivity)?.hasPage() != true) orders.load("") }
    }

    /** The row that opens the sign-in dialog; the window opens the section again once the user has chosen. */
    private fun offerSignIn() {
        container.addView(row(activity.getString(R.string.pim_sign_in_for_section)).apply {
            setOnClickListener {
                if (activity.supportFragmentManager.findFragmentByTag(SignInDialog.TAG) == null) {
                    SignInDialog().show(activity.supportFragmentManager, SignInDialog.TAG)
                }
            }
        })
    }

    private fun row(text: String) = TextView(activity).apply { this.text = text }
}
