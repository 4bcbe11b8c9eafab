/*
 * Lets the buyer choose the document type before the scan. The adapter's callback is the only
 * writer of documentType. The OK button hands that type, together with the order type from the
 * arguments, to VerificationPageNavigator, which leads to the scan page. The back arrow asks the
 * navigator to return to the main page instead.
 */
package kz.zalvafen.eshop.presentation.verification.document.info

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.galritro.veridoc.sdk.model.DocumentType
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentDocumentVerificationInfoBinding
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.navigation.verification.VerificationPageNavigator
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import kz.zalvafen.eshop.presentation.verification.orderTypeArg
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** The buyer picks the document to scan (an ID card unless another is chosen), then goes on to its scan. */
class DocumentVerificationInfoFragment : EshopBaseFragment<FragmentDocumentVerificationInfoBinding>(
    FragmentDocumentVerificationInfoBinding::inflate,
    R.layout.fragment_document_verification_info
) {

    /**
     * Resolved by Koin on first use with this fragment's NavController, which is after the view
     * exists.
     */
    private val navigator: VerificationPageNavigator by inject { parametersOf(findNavController()) }
    /**
     * Kept only in this field, not in saved state, so a recreated fragment starts from the ID card
     * again.
     */
    private var documentType = DocumentType.IDENTITY_DOCUMENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            fragmentDocumentVerificationInfoTopAppBar.title = getString(R.string.fragment_document_verification_info_title)
            fragmentDocumentVerificationInfoTopAppBar.setNavigationOnClickListener {
                navigator.navigate(DocumentVerificationInfoNavigateOption.NavigateBackToMainPage)
            }
            fragmentDocumentVerificationInfoDocumentTypeRecyclerView.adapter =
                DocumentTypeRVA(listOf(DocumentType.IDENTITY_DOCUMENT, DocumentType.PASSPORT)) { documentType = it }
            fragmentDocumentVerificationInfoOkButton.makePrimary()
            fragmentDocumentVerificationInfoOkButton.setOnSafeClickListener {
                // orderTypeArg throws if the page was opened without an order type.
                navigator.navigate(DocumentVerificationInfoNavigateOption.NavigateToDocumentScanPage(documentType, orderTypeArg))
            }
        }
    }
}
