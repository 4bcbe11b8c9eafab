/*
 * Scans the buyer's document. The document type from the arguments goes to DocumentScanViewModel,
 * which returns it as DocumentTypeFetched, and the fragment then configures the camera component
 * with it. The camera runs only between onResume and onPause, and is destroyed with the view. A
 * successful recognition hands the SDK's field map to the view model, which builds a
 * ScannedDocumentDVO and publishes DocumentScanned. On that, the fragment navigates to the
 * validation page with the document and the order type.
 */
package kz.zalvafen.eshop.presentation.verification.document.scan

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController
import java.util.HashMap
import kz.galritro.veridoc.sdk.dependency.ICameraCaptureListener
import kz.galritro.veridoc.sdk.model.DocumentType
import kz.galritro.veridoc.sdk.model.Language
import kz.galritro.veridoc.sdk.model.RecognitionMode
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentDocumentScanBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.navigation.verification.VerificationPageNavigator
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import kz.zalvafen.eshop.presentation.verification.orderTypeArg
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The camera reads the document chosen (argument documentType) through the document-recognition
 * SDK; what it read goes on to the document's validation page.
 */
class DocumentScanFragment : EshopBaseFragment<FragmentDocumentScanBinding>(
    FragmentDocumentScanBinding::inflate,
    R.layout.fragment_document_scan
) {

    private val viewModel: DocumentScanViewModel by viewModel()
    /**
     * Resolved by Koin on first use with this fragment's NavController.
     */
    private val navigator: VerificationPageNavigator by inject { parametersOf(findNavController()) }

    /** A recognition error leaves the camera scanning, as the SDK goes on looking for the document. */
    private val captureListener = object : ICameraCaptureListener {
        // The SDK's field map goes to the view model unchanged; picking and naming the fields
        // happens there.
        override fun onSuccessCallback(result: HashMap<String, String>) = viewModel.onDocumentRecognized(result)
        override fun onErrorCallback(result: HashMap<String, String>) = Unit
        override fun onLogEventCallback(result: HashMap<String, String>) = Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentDocumentScanTopAppBar.setNavigationOnClickListener {
            navigator.navigate(DocumentScanNavigateOption.NavigateBack)
        }
        // A missing argument falls back to the ID card.
        val documentType = BundleCompat.getSerializable(requireArguments(), DOCUMENT_TYPE_ARG, DocumentType::class.java)
        // Runs for every new view, since a new binding holds a new camera component that has to be
        // configured again.
        viewModel.onDocumentScanPageLaunched(documentType ?: DocumentType.IDENTITY_DOCUMENT)
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (val data = (state as? ViewState.Data)?.data) {
                is DocumentScanPageViewState.DocumentTypeFetched -> onDocumentTypeFetched(data.documentType)
                is DocumentScanPageViewState.DocumentScanned -> navigator.navigate(
                    DocumentScanNavigateOption.NavigateToDocumentValidationPage(data.scannedDocumentUiModel, orderTypeArg)
                )
                null -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The camera runs only while the page is resumed, and stops whenever it is covered or in
        // the background.
        binding.fragmentDocumentScanCameraCaptureComponent.start()
    }

    override fun onPause() {
        super.onPause()
        binding.fragmentDocumentScanCameraCaptureComponent.stop()
    }

    override fun onDestroyView() {
        // Released before the base class tears down the view.
        binding.fragmentDocumentScanCameraCaptureComponent.destroy()
        super.onDestroyView()
    }

    /** A passport is read from its photo page alone, an ID card from both its sides. */
    private fun onDocumentTypeFetched(documentType: DocumentType) = with(binding.fragmentDocumentScanCameraCaptureComponent) {
        // The component's own documentType, set from the parameter of the same name.
        this.documentType = documentType
        // Two-sided mode makes the SDK read both sides before it reports success.
        recognitionMode = if (documentType == DocumentType.PASSPORT) RecognitionMode.SINGLE_IMAGE else RecognitionMode.TWO_SIDED_DOCUMENT
        // Every document is recognised with the Russian language setting.
        language = Language.RU
        // Set last, after type and mode.
        cameraCaptureListener = captureListener
    }

    companion object {
        /**
         * The key other pages put the DocumentType under when opening this one.
         */
        const val DOCUMENT_TYPE_ARG = "documentType"
    }
}
