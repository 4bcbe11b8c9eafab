/*
 * Turns the verification pages' navigate options into NavController calls; each overload handles
 * one page's option type and is picked by the argument's type. Every forward step passes the
 * order's type under ORDER_TYPE_ARG, so it travels from the document info page through the scan
 * and on to the face scan.
 */
package kz.zalvafen.eshop.presentation.navigation.verification

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.presentation.verification.ORDER_TYPE_ARG
import kz.zalvafen.eshop.presentation.verification.document.info.DocumentVerificationInfoNavigateOption
import kz.zalvafen.eshop.presentation.verification.document.scan.DocumentScanFragment
import kz.zalvafen.eshop.presentation.verification.document.scan.DocumentScanNavigateOption
import kz.zalvafen.eshop.presentation.verification.document.validation.DocumentValidationFragment
import kz.zalvafen.eshop.presentation.verification.face.info.FaceVerificationInfoNavigateOption

/**
 * Where the pages of the buyer's check before the face scan lead: back, or on to the next page with
 * the order's type (and what the document page chose or the scan read).
 */
class VerificationPageNavigator(private val navController: NavController) {

    /**
     * Back pops the info page; forward passes the chosen document type for the scan page to read
     * under DOCUMENT_TYPE_ARG.
     */
    fun navigate(option: DocumentVerificationInfoNavigateOption) {
        when (option) {
            DocumentVerificationInfoNavigateOption.NavigateBackToMainPage -> navController.popBackStack()
            is DocumentVerificationInfoNavigateOption.NavigateToDocumentScanPage -> navController.navigate(
                R.id.to_document_scan_page,
                bundleOf(DocumentScanFragment.DOCUMENT_TYPE_ARG to option.documentType, ORDER_TYPE_ARG to option.orderType)
            )
        }
    }

    /**
     * Forward hands the scanned document to the validation page under SCANNED_DOCUMENT_ARG,
     * through the bundle.
     */
    fun navigate(option: DocumentScanNavigateOption) {
        when (option) {
            DocumentScanNavigateOption.NavigateBack -> navController.popBackStack()
            is DocumentScanNavigateOption.NavigateToDocumentValidationPage -> navController.navigate(
                R.id.action_document_scan_page_to_document_validation_page,
                bundleOf(DocumentValidationFragment.SCANNED_DOCUMENT_ARG to option.scannedDocument, ORDER_TYPE_ARG to option.orderType)
            )
        }
    }

    /**
     * The face scan page gets only the order's type.
     */
    fun navigate(option: FaceVerificationInfoNavigateOption) {
        when (option) {
            FaceVerificationInfoNavigateOption.NavigateBack -> navController.popBackStack()
            is FaceVerificationInfoNavigateOption.NavigateToFaceScanPage ->
                navController.navigate(R.id.to_liveliness_page, bundleOf(ORDER_TYPE_ARG to option.orderType))
        }
    }
}
