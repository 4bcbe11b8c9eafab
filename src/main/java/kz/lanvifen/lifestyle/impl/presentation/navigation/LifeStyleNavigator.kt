/*
 * Wraps a NavController so callers move from the exchange form by intent (preview, limits sheet,
 * tariff change or result) without building navigation actions themselves.
 */
package kz.lanvifen.lifestyle.impl.presentation.navigation

import androidx.navigation.NavController
import kz.lanvifen.lifestyle.R
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ResourceExchangeFormFragmentDirections

class LifeStyleNavigator(
    private val navController : NavController
) {

    fun showExchangeDialog() {
        val direction = ResourceExchangeFormFragmentDirections. fromResourceExchangeFragmentToPreviewFragment()
        navController.navigate(direction)
    }
    fun showLimitsBottomDialog(availableDate: String?) {
        // A null date becomes an empty string, because the limits direction takes a non-null
        // String.
        val direction = ResourceExchangeFormFragmentDirections.fromResourceExchangeFragmentToLimitsFragment(availableDate.orEmpty())
        navController.navigate(direction)
    }
    fun openChangeTariff() {
        navController.navigate(ResourceExchangeFormFragmentDirections.toChangeTariff())
    }


    fun openResult() {
        // Navigates by the raw action id with no arguments. This is the same action that
        // fromResourceExchangeFragmentToResultFragment wraps.
        navController.navigate(R.id.from_resourceExchangeFragment_to_result_fragment)
    }


}
