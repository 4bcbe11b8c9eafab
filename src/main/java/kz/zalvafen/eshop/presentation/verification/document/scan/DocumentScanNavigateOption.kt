/*
 * Sealed set of navigation targets from document scanning, so a when over it must handle every
 * case: going back, or opening validation.
 */
package kz.zalvafen.eshop.presentation.verification.document.scan

import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.presentation.verification.models.ScannedDocumentDVO

sealed class DocumentScanNavigateOption {
    object NavigateBack : DocumentScanNavigateOption()
    /**
     * Carries the scanned document together with its order type.
     */
    data class NavigateToDocumentValidationPage(
        val scannedDocument: ScannedDocumentDVO,
        val orderType: OrderType
    ) : DocumentScanNavigateOption()
}
