/*
 * Maps each user request on the detailing screen to one NavController call. Most methods pass a
 * prepared launcher to the matching DetailingFragmentDirections factory.
 * showFullScreenErrorBottomSheet and openOffices first build their launchers from a behavior or a
 * type. closeScreen pops back instead of following an action.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.main

import androidx.navigation.NavController
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs.MainNumberDetailingLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.main.behavior.DetailingErrorBottomSheetBehavior
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.model.DetailingDetailARG
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.more.options.api.presentation.feature.MoreOptionsLauncher
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo
import kz.zalvafen.core.ui.extension.safeNavigate

/**
 * Every action used here must exist on the controller's current destination, or
 * NavController.navigate throws IllegalArgumentException.
 */
class DetailingNavigator(private val navController: NavController) {

    fun openMainNumberDetailing(launcher: MainNumberDetailingLauncher) {
        navController.navigate(
            DetailingFragmentDirections.toCallsDetailing(launcher)
        )
    }

    fun openDetailingDetail(launcher: DetailingDetailARG) {
        navController.navigate(
            DetailingFragmentDirections.toDetailingDetail(launcher)
        )
    }

    fun closeScreen() {
        // The Boolean result of navigateUp is ignored, so nothing here reacts when there is
        // nowhere to go up to.
        navController.navigateUp()
    }

    fun openChangeNotificationEmail() {
        navController.navigate(
            DetailingFragmentDirections.toChangeNotificationEmail()
        )
    }

    fun showFullScreenErrorBottomSheet(serviceParamDvo: ServiceParamDvo) {
        // The service parameters are wrapped in a behavior, and that behavior in a launcher,
        // before being packed into the sheet's arguments.
        val launcher = BottomSheetLauncher(
            DetailingErrorBottomSheetBehavior(serviceParamDvo)
        )
        navController.navigate(DetailingFragmentDirections.toFullScreenErrorBottomSheet(launcher))
    }

    fun openOffices() {
        val launcher = MoreOptionsLauncher(MoreOptionsLauncher.Type.OFFICES)
        // This is the only method that calls safeNavigate instead of navigate.
        navController.safeNavigate(DetailingFragmentDirections.toMoreOptions(launcher))
    }
}
