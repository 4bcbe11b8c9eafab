/*
 * Routes the partner shop's navigation: fragment destinations are reached through actions on the
 * injected NavController, and the shop entries start PimmerActivity with an extra or a deeplink
 * URI. A fragment destination gets its launcher either through the graph's typed directions or
 * through the local Directions class, which puts the launcher in a bundle under "launcher". Every
 * method other than the shop entries acts on the controller's current back stack.
 */
package kz.lanvifen.pimmer.impl.presentation.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dev.pimmer.ui.PimStoreActivity
import kz.lanvifen.agreements.api.presentation.feature.agreements.AgreementsLauncher
import kz.lanvifen.chooser.city.api.presentation.feature.city.ChooserCityLauncher
import kz.lanvifen.pimmer.api.presentation.feature.route.resolver.PimmerRouteResolverLauncher
import kz.lanvifen.pimmer.impl.NavPimmerDirections
import kz.lanvifen.pimmer.impl.R
import kz.lanvifen.pimmer.impl.presentation.feature.agreements.DefaultPimmerAgreementsBehavior
import kz.lanvifen.pimmer.impl.presentation.feature.city.PimmerChooserCityBehavior
import kz.lanvifen.pimmer.impl.presentation.feature.pimmer.PimmerActivity
import kz.lanvifen.pimmer.impl.presentation.feature.store.StoreChooseLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.core.ui.extension.safeNavigate

/**
 * The partner shop's ways out of its host screens: the graph's actions (only those the current
 * screen has) and the shop itself (PimmerActivity).
 */
internal class PimmerNavigation(private val navController: NavController) {

    fun openRouteResolver(pimmerSdkDeeplink: String?) {
        navController.safeNavigate(NavPimmerDirections.toRouteResolverFragment(PimmerRouteResolverLauncher(pimmerSdkDeeplink)))
    }

    fun openAgreements(pimmerSdkDeeplink: String?) {
        // The action is built from a raw action id and a bundle, so the "launcher" key must match
        // the argument name the destination declares in the graph.
        navController.safeNavigate(
            Directions(R.id.toAgreements, bundleOf("launcher" to AgreementsLauncher(DefaultPimmerAgreementsBehavior(pimmerSdkDeeplink))))
        )
    }

    fun openStoreChoose(pimmerSdkDeeplink: String?) {
        navController.safeNavigate(NavPimmerDirections.toStoreChoose(StoreChooseLauncher(pimmerSdkDeeplink)))
    }

    fun openCityChoose() {
        navController.safeNavigate(
            Directions(R.id.toCityChoose, bundleOf("launcher" to ChooserCityLauncher(PimmerChooserCityBehavior())))
        )
    }

    fun openErrorScreen(throwable: Throwable) {
        navController.safeNavigate(
            NavPimmerDirections.toResult(ResultLauncher(behavior = PimmerErrorResultBehavior, makeErrorRefresh = true))
        )
    }

    fun closeScreen() {
        // Pops only the top destination; popBackStack returns false and changes nothing when the
        // stack cannot be popped.
        navController.popBackStack()
    }

    /**
     * Each shop entry builds a fresh PimmerActivity intent, and the fill lambda decides what
     * opens, e.g. openOrders sets EXTRA_SECTION to SECTION_ORDERS.
     */
    fun openStore(storeId: String) = openShop { putExtra(PimStoreActivity.EXTRA_STORE_ID, storeId) }

    /**
     * Uri.parse does not validate its input, so a malformed string still becomes the intent's
     * data.
     */
    fun openPimmerDeeplink(pimmerSdkDeeplink: String) = openShop { data = Uri.parse(pimmerSdkDeeplink) }

    fun openOrders() = openShop { putExtra(PimStoreActivity.EXTRA_SECTION, PimStoreActivity.SECTION_ORDERS) }

    fun openCards() = openShop { putExtra(PimStoreActivity.EXTRA_SECTION, PimStoreActivity.SECTION_CARDS) }

    private fun openShop(fill: Intent.() -> Unit) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so this relies on the controller's context being an
        // activity context.
        val context = navController.context
        context.startActivity(Intent(context, PimmerActivity::class.java).apply(fill))
    }

    /**
     * A minimal NavDirections that navigates any action id with any bundle, for actions that have
     * no typed direction class.
     */
    private class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
