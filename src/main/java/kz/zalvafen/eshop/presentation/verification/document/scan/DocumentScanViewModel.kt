package kz.zalvafen.eshop.presentation.verification.document.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kz.evtedor.tele2.common.constant.VeridocConstants
import kz.galritro.veridoc.sdk.model.DocumentType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.verification.models.ScannedDocumentDVO

/** The scan of the buyer's document: the type to look for, then the fields the camera read. */
class DocumentScanViewModel : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<DocumentScanPageViewState>>()
    val viewState: LiveData<ViewState<DocumentScanPageViewState>> = _viewState

    private var documentType = DocumentType.IDENTITY_DOCUMENT

    /** Set at once, so a page shown again starts a new scan rather than the last one's result. */
    fun onDocumentScanPageLaunched(documentType: DocumentType) {
        this.documentType = documentType
        _viewState.value = ViewState.Data(DocumentScanPageViewState.DocumentTypeFetched(documentType))
    }

    /** An ID card's printed fields, a passport's machine-readable zone (the ID card's where it has no printed one). */
    fun onDocumentRecognized(result: Map<String, String>) {
        val isPassport = documentType == DocumentType.PASSPORT
        fun field(printed: String, mrz: String): String? =
            (if (isPassport) result[mrz] else result[printed] ?: result[mrz])?.takeIf { it.isNotBlank() }
        val document = ScannedDocumentDVO(
            documentId = field(VeridocConstants.ID_NUMBER, VeridocConstants.MRZ_DOC_NUMBER),
            documentType = documentType.name,
            iin = field(VeridocConstants.IIN, VeridocConstants.MRZ_OPTIONAL_DATA),
            lastName = field(VeridocConstants.LAST_NAME, VeridocConstants.MRZ_LAST_NAME),
            firstName = field(VeridocConstants.FIRST_NAME, VeridocConstants.MRZ_FIRST_NAME),
            middleName = field(VeridocConstants.MIDDLE_NAME, VeridocConstants.MRZ_MIDDLE_NAME),
            birthDate = result[VeridocConstants.MRZ_BIRTH_DATE],
            documentIssuer = result[VeridocConstants.ISSUER],
            documentDate = result[VeridocConstants.ISSUE_DATE],
        )
        _viewState.postValue(ViewState.Data(DocumentScanPageViewState.DocumentScanned(document)))
    }
}
