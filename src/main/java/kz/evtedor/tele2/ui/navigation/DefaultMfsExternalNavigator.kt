/*
 * Implements MfsExternalNavigator on top of a NavController. A CSI form result is copied into a
 * CsiLauncher and opens the CSI graph, and trust payment opens with a launcher built for
 * TRUST_PAYMENT_SERVICE. Both routes pass their launcher under the "launcher" bundle key.
 */
package kz.evtedor.tele2.ui.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.TRUST_PAYMENT_SERVICE
import kz.lanvifen.csi.api.presentation.navigation.CsiLauncher
import kz.lanvifen.service.api.presentation.feature.trust.payment.TrustPaymentLauncher
import kz.zalvafen.finance.domain.model.csi.CsiFormResult
import kz.zalvafen.finance.presentation.navigation.mfs.MfsExternalNavigator

class DefaultMfsExternalNavigator(
    private val navController: NavController
) : MfsExternalNavigator {

    override fun openCsiPage(csiFormResult: CsiFormResult) {
        // The fields are passed by position, so their order must follow the CsiLauncher
        // constructor's parameter order.
        val launcher = CsiLauncher(
            csiFormResult.title,
            csiFormResult.id,
            csiFormResult.maxScore,
            csiFormResult.subtitle,
            csiFormResult.buttonText,
            csiFormResult.placeHolder,
        )
        navController.navigate(R.id.csi_nav_graph, bundleOf("launcher" to launcher))
    }

    override fun openTrustPaymentPage() {
        navController.navigate(R.id.toTrustPayment, bundleOf("launcher" to TrustPaymentLauncher(TRUST_PAYMENT_SERVICE)))
    }
}
