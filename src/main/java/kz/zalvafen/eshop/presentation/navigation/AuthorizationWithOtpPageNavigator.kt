package kz.zalvafen.eshop.presentation.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.presentation.authorization.AuthorizationWithOtpLauncher
import kz.zalvafen.eshop.presentation.authorization.AuthorizationWithOtpNavigateOptions
import kz.zalvafen.eshop.presentation.mnp.esim.processing.EsimProcessingFragment

/**
 * Where the SMS-code page leads: back to the number's entry, or once the code is confirmed to the
 * page its launcher named: the device's cart, or the eSIM order's waiting page, which orders the
 * eSIM for the number with the code.
 */
class AuthorizationWithOtpPageNavigator(private val navController: NavController) {

    fun navigate(option: AuthorizationWithOtpNavigateOptions, phoneNumber: String, otp: String) {
        when (option) {
            AuthorizationWithOtpNavigateOptions.NavigateBackToPhoneValidationPage -> navController.popBackStack()
            is AuthorizationWithOtpNavigateOptions.NavigationToNextPage -> when (option.destination) {
                AuthorizationWithOtpLauncher.Destination.CART_PAGE ->
                    navController.navigate(R.id.action_authorization_wit_otp_page_to_cart)
                AuthorizationWithOtpLauncher.Destination.WAITING_PAGE -> navController.navigate(
                    R.id.to_esim_processing,
                    bundleOf(EsimProcessingFragment.PHONE_NUMBER_ARG to phoneNumber, EsimProcessingFragment.OTP_ARG to otp)
                )
            }
        }
    }
}
