/*
 * Wraps a NavController to leave the push notification screens, either one step up or back past
 * the categories screen.
 */
package kz.zalvafen.notifications.pushes.presentation.navigation

import androidx.navigation.NavController
import kz.zalvafen.core.ui.extension.postNavigationResult
import kz.zalvafen.notifications.pushes.presentation.model.PushDeeplinkResult
import kz.zalvafen.push.notification.R

class PushNotificationsNavigator(private val navController: NavController) {
    fun navigateBack(): Boolean {
        return navController.navigateUp()
    }

    fun navigateToMainPage() {
        // Inclusive is true, so the categories screen is removed along with everything above it.
        navController.popBackStack(R.id.pushCategoriesFragment, true)
    }

    fun navigateToMainPageWithDeeplink(deeplink: PushDeeplinkResult, navigationFragmentKey: String) {
        // Steps run in order: pop to the categories screen and keep it, post the deeplink result
        // under the key, then step up from it.
        navController.popBackStack(R.id.pushCategoriesFragment, false)
        navController.postNavigationResult(deeplink, navigationFragmentKey)
        navController.navigateUp()
    }
}
