/*
 * Wraps a NavController so the offers feature's screens can move between each other. Most methods
 * build a generated Directions action, often wrapping a launcher argument, and navigate with it.
 * Each Directions class belongs to one source fragment, and the Navigation component rejects an
 * action that the current destination does not define. So each method must be called from the
 * screen its Directions class names, for example openIinValidationScreen only from the IIN bottom
 * sheet. Besides navigation, the class copies text to the clipboard and opens links in another
 * app.
 */
package kz.lanvifen.foryou.impl.presentation.navigation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.navigation.NavController

import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.feature.details.DetailsFragmentDirections
import kz.lanvifen.foryou.impl.presentation.feature.details.bottomsheet.BlocksBottomSheetLauncher
import kz.lanvifen.foryou.impl.presentation.feature.iinValidation.IinValidationFragmentDirections
import kz.lanvifen.foryou.impl.presentation.feature.iinValidation.launcherBottomSheet.IinValidationBottomSheetFragmentDirections
import kz.lanvifen.foryou.impl.presentation.feature.main.ForYouFragmentDirections
import kz.lanvifen.foryou.impl.presentation.feature.offersHistory.OffersHistoryFragmentDirections
import kz.lanvifen.foryou.impl.presentation.model.DetailsLauncher
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.result.api.presentation.feature.error.ErrorRefresh
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.lanvifen.result.api.presentation.feature.result.behavior.ResultBehavior
import kz.zalvafen.core.domain.error.DataConnectionError
import kz.zalvafen.core.ui.extension.postNavigationResult

/**
 * The two ResultBehavior values are read only by openErrorScreen, which picks one per error.
 */
internal class ForYouNavigation(
    private val navController: NavController,
    private val noInternetErrorResultBehavior: ResultBehavior,
    private val serverErrorResultBehavior: ResultBehavior
) {

    /**
     * Used from the main screen. isFromOfferHistory is false here, while openDetails sets it to
     * true. The back arrow is the default toolbar icon.
     */
    fun openDetailsScreen(
        offerId: Int,
        toolbarTitle: String,
        navigationIconResource: Int = R.drawable.arrow_backward
    ) {
        navController.navigate(
            ForYouFragmentDirections.toDetails(
                DetailsLauncher(
                    offerId = offerId,
                    toolbarTitle = toolbarTitle,
                    navigationIconResource = navigationIconResource,
                    isFromOfferHistory = false
                )
            )
        )
    }

    fun closeScreen(withErrorRefresh: Boolean = false) {
        // ErrorRefresh is posted before navigateUp, while this destination is still current. With
        // false the method only goes back.
        if (withErrorRefresh) {
            navController.postNavigationResult(ErrorRefresh)
        }
        navController.navigateUp()
    }

    fun copyPromoCode(promoCode: String, context: Context) {
        val clipboard = context.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        // The plain-text clip replaces whatever was on the primary clipboard. The label is the
        // clip's description, not the copied text.
        val clip = ClipData.newPlainText("promoCodeLabel", promoCode)
        clipboard.setPrimaryClip(clip)
    }

    fun openBlocksBottomSheetScreen(title: String, description: String) {
        navController.navigate(
            DetailsFragmentDirections.toBlocksBottomSheetFragment(
                BlocksBottomSheetLauncher(
                    title = title,
                    description = description,
                )
            )
        )
    }

    /**
     * Works only from the details screen, since the action comes from DetailsFragmentDirections.
     */
    fun openOfferStatusScreen(launcher: OfferStatusLauncher) {
        navController.navigate(DetailsFragmentDirections.toOfferStatusScreen(launcher))
    }

    fun openForYouScreen() {
        // inclusive = false keeps forYouFragment and pops every destination above it. If
        // forYouFragment is not in the back stack, popBackStack returns false and nothing changes.
        navController.popBackStack(R.id.forYouFragment, false)
    }

    fun openErrorScreen(throwable: Throwable) {
        // Only a DataConnectionError selects the no-internet behavior. Any other throwable, such
        // as a timeout wrapped in another type, shows the server-error behavior.
        val resultBehavior =
            if (throwable is DataConnectionError) noInternetErrorResultBehavior else serverErrorResultBehavior
        navController.navigate(
            ForYouFragmentDirections.toResult(
                ResultLauncher(
                    behavior = resultBehavior,
                    noTopMargin = true
                )
            )
        )
    }

    fun openOffersHistoryPage() {
        navController.navigate(ForYouFragmentDirections.toOffersHistoryFragment())
    }

    /**
     * The same details destination as openDetailsScreen, but reached from offers history. It marks
     * isFromOfferHistory true and leaves navigationIconResource to DetailsLauncher's own default.
     */
    fun openDetails(offerId: Int, toolbarTitle: String) {
        navController.navigate(
            OffersHistoryFragmentDirections.toDetailsFragment(
                DetailsLauncher(
                    offerId = offerId,
                    toolbarTitle = toolbarTitle,
                    isFromOfferHistory = true
                )
            )
        )
    }

    fun openBrowser(link: String) {
        with(navController) {
            // Uri.parse does not validate the link. If no installed app handles ACTION_VIEW for
            // it, startActivity throws ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // The activity is started with the NavController's context.
            context.startActivity(intent)
        }
    }

    fun openTargetActionsScreen(isInfo: Boolean) {
        navController.navigate(
            ForYouFragmentDirections.toGameTasksFragment(
                GameTasksLauncher(isInfo = isInfo)
            )
        )
    }

    fun openIinValidationBottomSheetScreen() {
        navController.navigate(
            ForYouFragmentDirections.toIinValidationBottomSheetFragment()
        )
    }

    /**
     * Must be called from the IIN validation bottom sheet.
     */
    fun openIinValidationScreen() {
        navController.navigate(
            IinValidationBottomSheetFragmentDirections.toIinValidationFragment()
        )
    }

    fun openShakeGameRulesScreen() {
        navController.navigate(
            ForYouFragmentDirections.toShakeGameRulesFragment()
        )
    }

    /**
     * withIin must match the current screen: true for the IIN validation screen, false for its
     * bottom sheet. iin is the IIN the game starts with; the bottom sheet, where none was entered,
     * keeps the default.
     */
    fun openShakeGameScreen(withIin: Boolean, iin: String = "000101500000") {
        // Both source fragments define toShakeGameFragment. The flag only chooses which Directions
        // class, and so which current screen, the action is taken from.
        if (withIin) {
            navController.navigate(
                IinValidationFragmentDirections.toShakeGameFragment(iin)
            )
        } else {
            navController.navigate(
                IinValidationBottomSheetFragmentDirections.toShakeGameFragment(iin)
            )
        }
    }

    fun openAttemptsBottomSheet() {
        navController.navigate(
            ForYouFragmentDirections.toAttemptsBottomSheetFragment()
        )
    }
}
