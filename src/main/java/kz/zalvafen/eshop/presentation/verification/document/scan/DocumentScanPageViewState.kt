/*
 * Sealed set of states for the scan page: either a scanned document or a fetched document type.
 */
package kz.zalvafen.eshop.presentation.verification.document.scan

import kz.zalvafen.eshop.presentation.verification.models.ScannedDocumentDVO
import kz.galritro.veridoc.sdk.model.DocumentType

sealed class DocumentScanPageViewState {
    data class DocumentScanned(
        val scannedDocumentUiModel: ScannedDocumentDVO
    ) : DocumentScanPageViewState()

    /**
     * Holds the DocumentType from the veridoc sdk package as it is, rather than a presentation
     * model.
     */
    data class DocumentTypeFetched(val documentType: DocumentType) :
        DocumentScanPageViewState()
}
