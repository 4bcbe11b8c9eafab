/*
 * Shows a PDF for the order number passed in the fragment arguments. It first asks for storage
 * permissions, and only a granted result calls the view model to download and save the file. The
 * file the view model publishes is then rendered in pdfView. All observers are registered before
 * setupView starts the permission request, so a file or an error from the load always has an
 * observer waiting.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.pdfViewer

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentPdfViewerBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.extensions.requestPermission
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.zalvafen.core.domain.util.ext.empty
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PdfViewerFragment : BaseFragment<FragmentPdfViewerBinding>(FragmentPdfViewerBinding::inflate) {

    private val viewModel: PdfViewerViewModel by viewModel()

    /**
     * If the "EXTRA_DATA" argument is missing, this yields an empty string. loadPdf is still
     * called with it, and the saved file is then named ".pdf".
     */
    private val orderNumber: String
        get() = arguments?.getString("EXTRA_DATA") ?: String.empty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.statusLiveData.observe(viewLifecycleOwner, getStatusObserver())
        viewModel.errorLiveData.observe(viewLifecycleOwner, getErrorMessageObserver())
        observeViewModel()
        setupView()
    }

    private fun setupView() {
        viewBinding.headerView.leftIcon?.safeClickListener {
            findNavController().popBackStack()
        }
        // Runs on every onViewCreated, so returning to this view asks for permission again and
        // reloads the PDF.
        requestPermission()
    }

    private fun requestPermission() {
        requestPermission(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            2,
        ) {
            // A denied result does nothing, so the header's back icon stays usable but the PDF
            // view stays empty.
            if (it) {
                viewModel.loadPdf(orderNumber)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.successSaveCheck.observe(viewLifecycleOwner) {
            // Each emitted file is loaded again, replacing whatever the view showed before.
            viewBinding.pdfView.fromFile(it).load()
        }
    }

}
