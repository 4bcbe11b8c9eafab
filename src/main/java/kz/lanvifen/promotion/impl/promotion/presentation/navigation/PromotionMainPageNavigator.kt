/*
 * Turns each PromotionMainPageNavigation option from the promotion main page into a navigation
 * action on the given controller. The public navigate method dispatches by subtype to one private
 * handler. Each handler builds directions from PromotionMainPageFragmentDirections and passes them
 * to navigate. The only state kept is the controller, so calls can arrive in any order.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.navigation

import androidx.navigation.NavController

import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType
import kz.lanvifen.promotion.impl.promotion.presentation.error.PromotionErrorBottomSheetBehavior
import kz.lanvifen.promotion.impl.promotion.presentation.main.PromotionMainPageFragmentDirections
import kz.lanvifen.promotion.impl.promotion.presentation.main.PromotionMainPageNavigation
import kz.lanvifen.promotion.impl.promotion.presentation.model.ErrorUiModel
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUIType
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine.MyTicketsLauncher

internal class PromotionMainPageNavigator(private val navController: NavController) {

    fun navigate(option: PromotionMainPageNavigation) {
        // Each branch forwards only the fields its handler needs. For example, the ticket option
        // passes just its ticket data and promotion type.
        when (option) {
            is PromotionMainPageNavigation.NavigationToErrorDialog -> {
                onNavigationToErrorDialog(option.errorUiModel, option.promotionUIType)
            }
            is PromotionMainPageNavigation.NavigationToMyTicketsPage -> {
                onNavigationToMyTicketsPage(option.launcher)
            }
            is PromotionMainPageNavigation.NavigationToTicketInformationPage -> {
                onNavigationToTicketInformationPage(option.ticketData, option.promotionType)
            }
            is PromotionMainPageNavigation.NavigationToDetailsPage -> {
                onNavigationToDetailsPage(option.url, option.urlType)
            }
        }
    }

    private fun onNavigationToErrorDialog(
        errorUiModel: ErrorUiModel,
        promotionUIType: PromotionUIType
    ) {
        // The error sheet receives one launcher argument, a BottomSheetLauncher wrapping a
        // PromotionErrorBottomSheetBehavior built from the error model and the promotion type, so
        // both travel together.
        val errorBottomSheetDir = PromotionMainPageFragmentDirections.toErrorBottomSheetDialog(
            launcher = BottomSheetLauncher(
                PromotionErrorBottomSheetBehavior(
                    errorUiModel = errorUiModel,
                    promotionUIType = promotionUIType,
                )
            )
        )

        navController.navigate(errorBottomSheetDir)
    }

    /**
     * Unlike MyTicketsNavigator, this handler receives the promotion type already as a String and
     * passes it through unchanged.
     */
    private fun onNavigationToTicketInformationPage(ticketData: TicketData, promotionType: String) {
        val graphDirections = PromotionMainPageFragmentDirections.toTicketInformationFragment(
            ticketData = ticketData,
            promotionType = promotionType
        )
        navController.navigate(graphDirections)
    }

    /**
     * The MyTicketsLauncher is forwarded as the only argument of the my-tickets destination.
     */
    private fun onNavigationToMyTicketsPage(launcher: MyTicketsLauncher) {
        navController.navigate(
            PromotionMainPageFragmentDirections.toMyTicketsFragment(launcher)
        )
    }

    /**
     * The url and its UrlType are sent together to the details destination.
     */
    private fun onNavigationToDetailsPage(url: String, urlType: UrlType) {
        val graphDirection = PromotionMainPageFragmentDirections.toPromotionDetailsFragment(
            url = url,
            urlType = urlType
        )
        navController.navigate(graphDirection)
    }

}
