/*
 * Lists where the document verification info page can go: back to the main page, or on to document
 * scanning with the chosen document type and order type.
 */
package kz.zalvafen.eshop.presentation.verification.document.info

import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.galritro.veridoc.sdk.model.DocumentType

sealed class DocumentVerificationInfoNavigateOption {
    object NavigateBackToMainPage: DocumentVerificationInfoNavigateOption()
    data class NavigateToDocumentScanPage(val documentType: DocumentType, val orderType: OrderType): DocumentVerificationInfoNavigateOption()
}
