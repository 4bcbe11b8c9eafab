/*
 * Confirms the scanned document. The ScannedDocumentDVO comes from the arguments and becomes the
 * labelled rows the list shows. OK sends the document with the order type to
 * DocumentValidationViewModel. Its states are observed from onCreate with the fragment as the
 * owner. DocumentAccepted opens the face verification info page with the order type,
 * DocumentRefused and errors show a snackbar, and Loading shows a progress layout. Both the back
 * arrow and the scan button just pop the back stack.
 */
package kz.zalvafen.eshop.presentation.verification.document.validation

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentDocumentValidationBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.makeSecondary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import kz.zalvafen.eshop.presentation.verification.ORDER_TYPE_ARG
import kz.zalvafen.eshop.presentation.verification.models.ScannedDocumentDVO
import kz.zalvafen.eshop.presentation.verification.orderTypeArg
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * What the scan read of the document (argument scannedDocument): the buyer confirms it, which sends it
 * to the shop and leads on to the face check, or scans it again.
 */
class DocumentValidationFragment : EshopBaseFragment<FragmentDocumentValidationBinding>(
    FragmentDocumentValidationBinding::inflate,
    R.layout.fragment_document_validation
) {

    private val viewModel: DocumentValidationViewModel by viewModel()

    /**
     * Read from the arguments on each access. requireNotNull throws if the page was opened without
     * a document.
     */
    private val document: ScannedDocumentDVO
        get() = requireNotNull(BundleCompat.getParcelable(requireArguments(), SCANNED_DOCUMENT_ARG, ScannedDocumentDVO::class.java))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Hidden until a Loading state arrives.
            fragmentDocumentValidationLoading.root.visibility = View.GONE
            fragmentDocumentValidationTopAppBar.setNavigationOnClickListener { findNavController().popBackStack() }
            fragmentDocumentValidationTitle.text = getString(R.string.fragment_document_validation_title)
            // Rows are built once per view. Last and first name read with no middle name give one
            // name row, "Last First". With all three names null, joinToString gives "", ifEmpty
            // turns that into null and the name row is dropped, like any other field whose value
            // is null.
            fragmentDocumentValidationRecyclerView.adapter = DocumentInfoRVA(rows(document))
            fragmentDocumentValidationScanButton.makeSecondary()
            // Does the same as the back arrow.
            fragmentDocumentValidationScanButton.setOnSafeClickListener { findNavController().popBackStack() }
            fragmentDocumentValidationOkButton.makePrimary()
            // Each tap sends the document again.
            fragmentDocumentValidationOkButton.setOnSafeClickListener { viewModel.onDocumentConfirmed(orderTypeArg, document) }
        }
    }

    /** Observed for the fragment's whole life, so a state already handled is not handed again when the page is back. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Delivered only while the fragment is started, which is when its view and binding exist.
        viewModel.viewState.observe(this) { state ->
            binding.fragmentDocumentValidationLoading.root.visibility = if (state is ViewState.Loading) View.VISIBLE else View.GONE
            when (state) {
                is ViewState.Data -> when (state.data) {
                    // The order type is carried on to the face check.
                    DocumentValidationViewState.DocumentAccepted -> findNavController().navigate(
                        R.id.action_document_validation_page_to_face_verification_info_page, bundleOf(ORDER_TYPE_ARG to orderTypeArg)
                    )
                    // A refusal keeps the buyer on this page to scan again.
                    DocumentValidationViewState.DocumentRefused -> showColoredSnackBar(getString(R.string.fragment_document_validation_refused))
                }
                is ViewState.Error -> showColoredSnackBar(getString(R.string.eshop_something_went_wrong_warning))
                is ViewState.Loading -> Unit
            }
        }
    }

    /** The fields the scan read, under their labels; a field it did not read is left out. */
    private fun rows(document: ScannedDocumentDVO): List<Pair<String, String>> = listOf(
        R.string.fragment_document_validation_name to listOfNotNull(document.lastName, document.firstName, document.middleName)
            .joinToString(" ").ifEmpty { null },
        R.string.fragment_document_validation_iin to document.iin,
        R.string.fragment_document_validation_birth_date to document.birthDate,
        R.string.fragment_document_validation_document_id to document.documentId,
        R.string.fragment_document_validation_document_issuer to document.documentIssuer,
        R.string.fragment_document_validation_document_date to document.documentDate,
    ).mapNotNull { (label, value) -> value?.let { getString(label) to it } }

    companion object {
        /**
         * The key other pages put the ScannedDocumentDVO under when opening this one.
         */
        const val SCANNED_DOCUMENT_ARG = "scannedDocument"
    }
}
