/*
 * Turns each PhoneValidationPageOptions value from the phone validation page into a navigation
 * action. The OTP page, the requirements dialog and the cart are reached through generated
 * NavController directions, and going back to product details pops the back stack. The
 * confidentiality agreement option starts an outside viewer for a PDF, which is the only reason
 * the Activity is held. navigate is the single entry point, and each private handler serves
 * exactly one option.
 */
package kz.zalvafen.eshop.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.eshop.presentation.authorization.models.OtpDetailsUiModel
import kz.zalvafen.eshop.presentation.authorization.models.PhoneValidationRequirementUiModel
import kz.zalvafen.eshop.presentation.authorization.validation.PhoneValidationFragmentDirections
import kz.zalvafen.eshop.presentation.authorization.validation.PhoneValidationPageOptions
import kz.zalvafen.core.ui.extension.safeNavigate

class PhoneValidationPageNavigator(
    private val activity: Activity,
    private val navController: NavController
) {
    /**
     * Options that carry data pass it as an argument of the generated directions: OTP details to
     * the OTP page and requirement data to the dialog.
     */
    fun navigate(option: PhoneValidationPageOptions) {
        when(option) {
            is PhoneValidationPageOptions.NavigationToOtpPage -> onPhoneSuccessfullyValidated(option.otpDetailsUiModel)
            PhoneValidationPageOptions.NavigationBackToProductDetailsPage -> onBackToProductDetailsPagePressed()
            is PhoneValidationPageOptions.NavigationToValidationRequirementsDialog -> onPhoneNotValid(option.requirementsData)
            PhoneValidationPageOptions.NavigationToCartPage -> onNavigationToCartPage()
            PhoneValidationPageOptions.NavigationToConfidentialityAgreement -> onNavigationToConfidentialityAgreement()
        }
    }

    private fun onPhoneSuccessfullyValidated(otpDetailsUiModel: OtpDetailsUiModel) {
        val action: NavDirections = PhoneValidationFragmentDirections.actionPhoneValidationPageToAuthorizationWitOtpPage(otpDetailsUiModel)
        navController.safeNavigate(action)
    }

    /**
     * popBackStack returns false when there is nothing to pop, and navigate ignores that result.
     */
    private fun onBackToProductDetailsPagePressed() : Boolean {
        return navController.popBackStack()
    }

    private fun onPhoneNotValid(requirementsUiModel: PhoneValidationRequirementUiModel) {
        val action: NavDirections = PhoneValidationFragmentDirections.actionPhoneValidationToPhoneValidationRequirementsDialog(requirementsUiModel)
        navController.safeNavigate(action)
    }

    private fun onNavigationToCartPage() {
        navController.safeNavigate(
            directions = PhoneValidationFragmentDirections.actionPhoneValidationPageToCartPage()
        )
    }

    private fun onNavigationToConfidentialityAgreement() {
        // ACTION_VIEW with the PDF MIME type lets any installed app that can show PDFs handle the
        // remote document.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(
                Uri.parse(PDF_URI),
                APPLICATION_PDF_TYPE
            )
            // FLAG_ACTIVITY_NO_HISTORY removes the viewer from the task's history once the user
            // leaves it.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }

        // The chooser, opened with an empty title, makes the user pick a viewer each time instead
        // of using a saved default.
        activity.startActivity(Intent.createChooser(intent, String.empty))
    }

    private companion object {
        /**
         * This is the address of the document opened for the confidentiality agreement option.
         */
        private const val PDF_URI = "https://shop.example/docs/terms_of_sale.pdf"
        private const val APPLICATION_PDF_TYPE = "application/pdf"
    }
}
