/*
 * Performs the signed-out screen transitions using the activity's NavController and the activity
 * itself. Each fragment navigation swallows any Throwable, so when a destination cannot be reached
 * from the current graph position the screen stays as it is. The main page goes through
 * showActivityAndClearBackStack with an AuthorizedActivity instance and the given bundle.
 */
package kz.evtedor.tele2.ui.unauthorized

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.deprecated.core_application.utils.extensions.showActivityAndClearBackStack

class UnauthorizedActivityNavigator(
    private val navController: NavController,
    private val activity: Activity
) {
    fun navigateToMainPage(bundle: Bundle) {
        activity.showActivityAndClearBackStack(AuthorizedActivity(), bundle)
    }

    fun navigateByDeepLink(deeplink: UnauthorizedDeeplink) {
        // MNP and number sales share the eshop numbers screen, and both smartphone links share the
        // devices screen. Any other value does nothing.
        when (deeplink) {
            UnauthorizedDeeplink.SHOW_MNP,
            UnauthorizedDeeplink.SHOW_NUMBER_SALES -> {
                try {
                    navController.navigate(R.id.toUnauthorizedEshopNumbers)
                } catch (_: Throwable) {
                }
            }
            UnauthorizedDeeplink.SHOW_SMARTPHONES,
            UnauthorizedDeeplink.SHOW_SMARTPHONES_5G -> {
                try {
                    navController.navigate(R.id.toUnauthorizedEshopDevices)
                } catch (_: Throwable) {
                }
            }
            else -> {}
        }
    }

    fun navigateToPinCodeFragment(it: Bundle) {
        try {
            navController.navigate(R.id.to_PinCodeFragment, it)
        } catch (_: Throwable) {
        }
    }

    fun navigateToAuthPage() {
        try {
            // With inclusive set to false, the stack is popped down to authFragment and
            // authFragment itself stays on top.
            navController.popBackStack(R.id.authFragment, false)
        } catch (_: Throwable) {
        }
    }
}
