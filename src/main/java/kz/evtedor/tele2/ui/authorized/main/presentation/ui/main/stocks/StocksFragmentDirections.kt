/*
 * Builds argument-free navigation actions for the two detail destinations. The private constructor
 * leaves the class only as a holder for the companion factories.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class StocksFragmentDirections private constructor() {

    companion object {
        fun actionToStockDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_stock_detail_fragment)

        fun actionToNativeStockDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_native_stock_detail_fragment)
    }
}
