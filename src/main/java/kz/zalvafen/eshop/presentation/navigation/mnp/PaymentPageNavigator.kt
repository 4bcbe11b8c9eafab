package kz.zalvafen.eshop.presentation.navigation.mnp

import androidx.navigation.NavController
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.presentation.mnp.cart.payment.PaymentPageNavigateOption

/**
 * Where the number order's payment pages lead: back, the success page, or back to the numbers'
 * main page (which clears the order's pages from the back stack).
 */
class PaymentPageNavigator(private val navController: NavController) {

    fun navigate(option: PaymentPageNavigateOption) {
        when (option) {
            PaymentPageNavigateOption.NavigateBack -> navController.popBackStack()
            PaymentPageNavigateOption.NavigateToMnpMainPage ->
                navController.navigate(R.id.action_payment_success_page_to_mnp_main_page)
            PaymentPageNavigateOption.NavigateToPaymentSuccessPage ->
                navController.navigate(R.id.action_payment_page_to_payment_success_page)
        }
    }
}
