/*
 * Shows one promotion taken from the activity-scoped StoreViewModel. onCreate asks for it by the
 * PROMO_ID argument, and initializeView draws every emission of its promo. A promo code adds a
 * button that applies the code to the activity's cart and opens the cart page.
 */
package com.dev.pimmer.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.viewmodel.store.StoreViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.cart.CartFragment
import com.dev.pimmer.ui.views.PageRows
import com.dev.pimmer.utils.navigation.NavigationUtil
import com.dev.pimmer.utils.network.Status

/** A promotion of the store's main page: its name, description and promo code, which the user can apply to the cart. */
class PromoFragment : BaseFragment(0) {

    private lateinit var rows: PageRows

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rows = PageRows(requireContext())
        return rows.root
    }

    override fun initializeView(view: View) {
        // This is the same activity-scoped instance that onCreate asked for the promo.
        val store = ViewModelProvider(requireActivity(), ViewModelFactory())[StoreViewModel::class.java]
        // The toolbar is left empty until the promotion arrives, and then it shows the promotion's
        // name.
        getToolbar().setState(TAG, ToolbarState())
        store.promo.observe(viewLifecycleOwner) { result ->
            rows.clear()
            val promo = result.data
            // A SUCCESS without a promo falls through to the last branch and shows the loading
            // line.
            when {
                result.status == Status.SUCCESS && promo != null -> {
                    getToolbar().setState(TAG, ToolbarState(title = promo.name))
                    rows.text(promo.name, bold = true)
                    rows.text(promo.description)
                    // A blank code adds neither the code line nor the button.
                    if (promo.promocode.isNotBlank()) {
                        rows.text(getString(R.string.pim_shop_promo_code, promo.promocode))
                        rows.button(getString(R.string.pim_shop_apply_in_cart)) {
                            (requireActivity() as PimStoreActivity).cartViewModel.applyPromoCode(promo.promocode)
                            NavigationUtil.getInstance().navigate(CartFragment())
                        }
                    }
                }
                result.status == Status.ERROR -> rows.text(getString(R.string.pim_common_error))
                else -> rows.text(getString(R.string.pim_common_loading))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the activity-scoped view model still holds the promo, so it is asked
        // for only on first creation.
        if (savedInstanceState == null) {
            // A missing PROMO_ID argument is sent as an empty string.
            ViewModelProvider(requireActivity(), ViewModelFactory())[StoreViewModel::class.java].openPromo(arguments?.getString(PROMO_ID).orEmpty())
        }
    }

    companion object {
        const val PROMO_ID = "bundle_promoId"
        private const val TAG = "PROMO_TOOLBAR"
    }
}
