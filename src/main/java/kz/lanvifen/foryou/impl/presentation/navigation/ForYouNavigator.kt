/*
 * Wraps one NavController to move between the For You screens: offer details, history and its
 * filter, offer status, IIN validation, shake and match-3 games, FAQ, onboarding, agreements,
 * browsers and balance refill. Most methods hand a generated Directions action, often carrying a
 * launcher argument, to safeNavigate. Only copyPromoCode and openBrowser act outside the graph.
 * Data travels back through postNavigationResult, as ErrorRefresh, ForYouPersonalOffersEvent, a
 * history filter result or an offer status result, each paired with navigateUp or a pop to
 * forYouFragment. popBackStackTillForYou is the shared step that trims the stack to For You before
 * the shake game, dialog-style details, personal offers and successful status screens.
 */
package kz.lanvifen.foryou.impl.presentation.navigation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.navigation.NavController
import kz.lanvifen.agreements.api.presentation.feature.agreements.AgreementsLauncher
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.browser.api.root.presentation.feature.StatusBarType
import kz.lanvifen.browser.api.root.presentation.feature.ToolbarType
import kz.lanvifen.browser.api.root.presentation.feature.UrlType
import kz.lanvifen.faq.api.presentation.FaqLauncher
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.model.OfferItem
import kz.lanvifen.foryou.impl.presentation.feature.agreements.DefaultGameMatch3AgreementsBehavior
import kz.lanvifen.foryou.impl.presentation.feature.game.browser.GameBrowserLauncher
import kz.lanvifen.foryou.impl.presentation.feature.iin.validation.launcher.IinValidationBottomSheetFragmentDirections
import kz.lanvifen.foryou.impl.presentation.feature.main.ForYouFragmentDirections
import kz.lanvifen.foryou.impl.presentation.feature.offer.detail.OfferDetailFragmentDirections
import kz.lanvifen.foryou.impl.presentation.feature.offer.detail.blocksBottomsheet.BlocksBottomSheetFragmentDirections
import kz.lanvifen.foryou.impl.presentation.feature.offer.detail.blocksBottomsheet.BlocksBottomSheetLauncher
import kz.lanvifen.foryou.impl.presentation.feature.offer.filter.SuccessfulHistoryFilterResult
import kz.lanvifen.foryou.impl.presentation.feature.offer.history.OffersHistoryFragmentDirections
import kz.lanvifen.foryou.impl.presentation.feature.onboarding.OnboardingLauncher
import kz.lanvifen.foryou.impl.presentation.model.DetailsLauncher
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusEventResult
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.lanvifen.foryou.impl.presentation.model.events.ForYouPersonalOffersEvent
import kz.lanvifen.result.api.presentation.feature.error.ErrorRefresh
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.lanvifen.result.api.presentation.feature.result.behavior.ResultBehavior
import kz.zalvafen.core.domain.error.DataConnectionError
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.extension.openInBrowser
import kz.zalvafen.core.ui.extension.postNavigationResult
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

/**
 * Every navigation goes through the injected NavController, and serverErrorResultBehavior is read
 * only by openErrorScreen.
 */
internal class ForYouNavigator(
    private val navController: NavController,
    private val serverErrorResultBehavior: ResultBehavior
) {

    fun openDetailsScreen(
        offer: OfferItem,
        toolbarTitle: String,
        @DrawableRes navigationIconResource: Int = R.drawable.arrow_backward,
        isPersonal: Boolean
    ) {
        // Details opened from the list carry the offer's id, timestamp and offerToken, with
        // openFromResult false, unlike openDetailsScreenAsDialog.
        navController.safeNavigate(
            ForYouFragmentDirections.toDetails(
                DetailsLauncher(
                    offerId = offer.id,
                    toolbarTitle = toolbarTitle,
                    navigationIconRes = navigationIconResource,
                    isPersonal = isPersonal,
                    openFromResult = false,
                    timestamp = offer.timestamp,
                    offerToken = offer.offerToken
                )
            )
        )
    }

    fun closeScreen(withErrorRefresh: Boolean = false) {
        // ErrorRefresh is posted while this screen is still current, before navigateUp leaves it.
        // With the default false, only the up navigation happens.
        if (withErrorRefresh) {
            navController.postNavigationResult(ErrorRefresh)
        }
        navController.navigateUp()
    }

    fun copyPromoCode(promoCode: String, context: Context) {
        // The caller supplies the Context, and the plain-text clip with its fixed label replaces
        // whatever the clipboard held.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("promoCodeLabel", promoCode)
        clipboard.setPrimaryClip(clip)
    }

    fun openBlocksBottomSheetScreen(title: String, description: String) {
        navController.safeNavigate(
            OfferDetailFragmentDirections.toBlocksBottomSheetFragment(
                launcher = BlocksBottomSheetLauncher(
                    title = title,
                    description = description
                )
            )
        )
    }

    fun openOfferStatusScreen(launcher: OfferStatusLauncher) {
        // On success the stack is first trimmed to For You and ErrorRefresh is posted. On failure
        // nothing is popped, and the status screen opens over the current screen.
        if (launcher.isSuccess) {
            popBackToForYou()
        }

        navController.safeNavigate(
            OfferDetailFragmentDirections.toOfferStatusScreen(launcher = launcher)
        )
    }

    fun popBackStackTillForYou() {
        // inclusive = false keeps forYouFragment on the stack and removes everything above it. If
        // forYouFragment is not on the back stack, popBackStack returns false and nothing is
        // removed.
        navController.popBackStack(R.id.forYouFragment, false)
    }

    fun popBackToForYou() {
        // The pop comes first here, unlike openPersonalOffers, so ErrorRefresh is posted once
        // forYouFragment is the current destination.
        popBackStackTillForYou()
        navController.postNavigationResult(ErrorRefresh)
    }

    fun openErrorScreen(throwable: Throwable, ) {
        // A DataConnectionError leads to the no-internet screen. Any other throwable opens the
        // generic result screen with the injected behavior and makeErrorRefresh = true.
        if (throwable is DataConnectionError) {
            navController.safeNavigate(
                ForYouFragmentDirections.toNoInternetErrorFragment()
            )
        } else {
            navController.safeNavigate(
                ForYouFragmentDirections.toResult(
                    ResultLauncher(
                        behavior = serverErrorResultBehavior,
                        makeErrorRefresh = true
                    )
                )
            )
        }
    }

    fun openOffersHistoryPage(){
        val currentDestination = navController.currentDestination
        // A null current destination, or any screen other than forYouFragment, makes this a no-op,
        // so a repeated call after history has opened does not push it twice.
        if (currentDestination?.id == R.id.forYouFragment) {
            navController.safeNavigate(ForYouFragmentDirections.toOffersHistoryFragment())
        }
    }

    fun openDetails(
        offerId: Int,
        toolbarTitle: String
    ) {
        // History details are always personal and flagged isHistory, and only the id is passed,
        // with no timestamp or offerToken.
        navController.safeNavigate(
            OffersHistoryFragmentDirections.toDetailsFragment(
                DetailsLauncher(
                    offerId = offerId,
                    toolbarTitle = toolbarTitle,
                    isHistory = true,
                    isPersonal = true,
                    openFromResult = false
                )
            )
        )
    }

    fun openHistoryFilterBottomSheetScreen() {
        navController.safeNavigate(
            OffersHistoryFragmentDirections.toHistoryFilterBottomSheet()
        )
    }

    fun openBrowser(link: String) {
        // The link is handed to openInBrowser on the controller's context, leaving the navigation
        // graph.
        navController.context.openInBrowser(link)
    }

    fun openTargetActionsScreen(
        isInfo: Boolean
    ) {
        navController.safeNavigate(ForYouFragmentDirections.toGameTasksFragment(GameTasksLauncher(isInfo)))
    }

    fun openIinValidationBottomSheetScreen() {
        navController.safeNavigate(ForYouFragmentDirections.toIinValidationBottomSheetFragment())
    }

    fun openIinValidationScreen(
        isFirstTime: Boolean = false,
        fromGameTasks: Boolean
    ) {
        // The action starts from the IIN bottom sheet, and fromGameTasks has no default, so each
        // caller must state where the flow began.
        navController.safeNavigate(
            IinValidationBottomSheetFragmentDirections.toIinValidationFragment(
                IinValidationLauncher(
                    isFirstTime = isFirstTime,
                    fromGameTasks = fromGameTasks
                )
            )
        )
    }

    /**
     * With the defaults, a plain call opens the rules with isFirstTime = false and withIin = true.
     */
    fun openShakeGameRulesScreen(isFirstTime: Boolean = false, withIin: Boolean = true) {
        navController.safeNavigate(
            ForYouFragmentDirections.toShakeGameRules(
                ShakeGameRulesLauncher(
                    isFirstTime, withIin
                )
            )
        )
    }

    fun openShakeGameScreen(
        withIin: Boolean
    ) {
        // Whatever screens sat above For You are removed before the game opens.
        popBackStackTillForYou()
        navController.safeNavigate(
            ForYouFragmentDirections.toShakeGameFragment(
                ShakeGameLauncher(
                    withIin = withIin
                )
            )
        )
    }

    fun openDetailsScreenAsDialog(offerId: Int) {
        // The stack is trimmed the same way as for the game, and the details then open with an
        // empty title, a close icon and openFromResult = true.
        popBackStackTillForYou()
        navController.safeNavigate(
            ForYouFragmentDirections.toDetails(
                DetailsLauncher(
                    offerId = offerId,
                    toolbarTitle = String.empty,
                    navigationIconRes = R.drawable.ic_foryou_close_small,
                    isPersonal = true,
                    openFromResult = true
                )
            )
        )
    }

    fun openAttemptsBottomSheet() {
        navController.safeNavigate(
            ForYouFragmentDirections.toAttemptsBottomSheetFragment()
        )
    }

    fun openPersonalOffers() {
        // The event is posted before the pop, while the calling screen is still current. Swapping
        // these two lines changes which destination is current when it is posted.
        navController.postNavigationResult(ForYouPersonalOffersEvent)
        popBackStackTillForYou()
    }

    fun openCategoryQuestionsScreen(type: String){
        val currentDestination = navController.currentDestination
        // This uses the same guard as openOffersHistoryPage: the FAQ category opens only from
        // forYouFragment, with isGameFaq fixed to true.
        if (currentDestination?.id == R.id.forYouFragment) {
            navController.safeNavigate(
                ForYouFragmentDirections.toFaqDetailsCategory(
                    FaqLauncher(
                        type = type,
                        isGameFaq = true
                    )
                )
            )
        }
    }

    fun openOnboarding(launcher: OnboardingLauncher) {
        navController.safeNavigate(ForYouFragmentDirections.toOnBoardingFragment(launcher))
    }

    fun openUserAgreement() {
        // Agreements always use DefaultGameMatch3AgreementsBehavior, and callers cannot choose
        // another behavior.
        navController.safeNavigate(
            ForYouFragmentDirections.toUserAgreementBottomSheet(
                AgreementsLauncher(
                    behavior = DefaultGameMatch3AgreementsBehavior()
                )
            )
        )
    }

    fun openInternalBrowser(url: String) {
        // The action comes from the blocks bottom sheet, and the page loads as a web URL with no
        // toolbar and the default status bar.
        navController.safeNavigate(BlocksBottomSheetFragmentDirections.toBrowser(
            BrowserLauncher("", url, UrlType.WEB_URL, ToolbarType.NO_TOOLBAR, StatusBarType.DEFAULT_STATUS_BAR)
        ))
    }

    fun openMatch3GameInBrowser(url: String) {
        navController.safeNavigate(
            ForYouFragmentDirections.toGameBrowser(
                GameBrowserLauncher(
                    url = url
                )
            )
        )
    }

    fun openOffersHistory(successData: SuccessfulHistoryFilterResult) {
        // The filter result is handed back before going up one level, posted first as in
        // closeScreen.
        navController.postNavigationResult(successData)
        navController.navigateUp()
    }

    fun openOfferDetail(data: OfferStatusEventResult) {
        // An offer status result follows the same pattern: post, then navigate up.
        navController.postNavigationResult(data)
        navController.navigateUp()
    }

    fun openRefillBalanceScreen() {
        // The launcher names detailsFragment as its destination id and uses a back-to-offer text
        // resource.
        val launcher = RefillBalanceLauncher(
            destinationId = R.id.detailsFragment,
            backButtonTextResId = R.string.for_you_back_to_offer
        )
        navController.safeNavigate(
            ForYouFragmentDirections.toMfsFragment(launcher)
        )
    }
}
