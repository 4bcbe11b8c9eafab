/*
 * Turns each face-scan navigation option into a NavController move. Going back pops the back
 * stack. Each of the three page options builds a generated directions action that carries the
 * order type, then hands it to safeNavigate. Callers only use navigate, and its when over the
 * sealed option type must name every subclass, so a new option cannot compile without a branch
 * here.
 */
package kz.zalvafen.eshop.presentation.navigation.verification

import androidx.navigation.NavController

import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.eshop.presentation.verification.face.scan.FaceScanFragmentDirections
import kz.zalvafen.eshop.presentation.verification.face.scan.FaceScanNavigateOption
import kz.zalvafen.eshop.presentation.verification.failure.UserVerificationFailureFragmentDirections

class FaceScanPageNavigator(
    private val navController: NavController
) {

    /**
     * Each option maps to exactly one private handler, and only the data-class options carry an
     * orderType to pass on.
     */
    fun navigate(option: FaceScanNavigateOption) {
        when (option) {
            FaceScanNavigateOption.NavigateBack -> {
                onNavigateBack()
            }

            is FaceScanNavigateOption.NavigateToUserVerificationSuccessPage -> {
                onNavigateToUserVerificationSuccessPage(option.orderType)
            }

            is FaceScanNavigateOption.NavigateToUserVerificationFailurePage -> {
                onNavigateToUserVerificationFailurePage(option.orderType)
            }

            is FaceScanNavigateOption.NavigateToDocumentVerificationInfoPage -> {
                onNavigateToDocumentVerificationInfoPage(option.orderType)
            }
        }
    }

    private fun onNavigateBack() {
        // popBackStack returns whether anything was popped, and that result is ignored, so going
        // back from the start destination does nothing here.
        navController.popBackStack()
    }

    private fun onNavigateToUserVerificationSuccessPage(orderType: OrderType) {
        // The order type travels as the action's argument, so the next page gets the same value
        // the scan page was given.
        val action = FaceScanFragmentDirections.actionFaceScanPageToUserIdentificationSuccessPage(orderType)
        navController.safeNavigate(action)
    }

    private fun onNavigateToUserVerificationFailurePage(orderType: OrderType) {
        val action = FaceScanFragmentDirections.actionFaceScanPageToUserVerificationFailurePage(orderType)
        navController.safeNavigate(action)
    }

    private fun onNavigateToDocumentVerificationInfoPage(orderType: OrderType) {
        val action = UserVerificationFailureFragmentDirections.actionUserVerificationFailurePageToDocumentVerificationInfoPage(orderType)
        navController.safeNavigate(action)
    }
}
