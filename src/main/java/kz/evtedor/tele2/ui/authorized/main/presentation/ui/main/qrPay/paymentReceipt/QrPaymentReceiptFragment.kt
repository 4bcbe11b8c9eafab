/*
 * Shows a payment receipt as a PDF and lets the user share it. On view creation it attaches the
 * status, error and receipt observers, sets up the header icons and asks for storage permissions.
 * Once they are granted, through either the request callback or confirmPermission, the view model
 * downloads the receipt for the operation id. The saved file arrives through successSaveCheck,
 * where its path is kept for sharing and the file is loaded into the PDF view. Refusing the
 * permission or pressing the left icon closes the activity.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.paymentReceipt

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Bundle
import android.view.View
import kz.evtedor.tele2.databinding.FragmentQrPaymentReceiptBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.OperationParcelizeDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.extensions.requestPermission
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.extensions.shareFile
import kz.zalvafen.core.domain.util.ext.empty
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class QrPaymentReceiptFragment :
    BaseFragment<FragmentQrPaymentReceiptBinding>(FragmentQrPaymentReceiptBinding::inflate) {

    private val viewModel: QrPaymentReceiptViewModel by viewModel()
    /**
     * Read from the parcelable argument on each access. Falls back to -1 when the argument or its
     * id is absent.
     */
    private val operationId get() = arguments?.getParcelable<OperationParcelizeDTO>("EXTRA_DATA")?.operationId ?: -1L
    /**
     * Stays empty until successSaveCheck delivers a file. The share icon builds its File from
     * whatever this holds at click time.
     */
    private var pathCheckPDF = String.empty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.statusLiveData.observe(viewLifecycleOwner, getStatusObserver())
        viewModel.errorLiveData.observe(viewLifecycleOwner, getErrorMessageObserver())
        observeViewModel()
        setupView()
        requestPermission()
    }

    private fun setupView() {
        viewBinding.headerView.rightIcon?.safeClickListener {
            activity?.shareFile(
                fileToShare = File(pathCheckPDF),
                authority = "kz.evtedor.tele2.provider",
                type = "application/pdf"
            )
        }
        viewBinding.headerView.leftIcon?.safeClickListener {
            activity?.finish()
        }
    }

    private fun requestPermission() {
        requestPermission(
            permissions = arrayOf(
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE,
            ),
            requestCode = 2
        ) { isGranted ->
            if (isGranted) viewModel.downLoadCheck(operationId)
        }
    }

    override fun confirmPermission() {
        viewModel.downLoadCheck(operationId)
    }

    override fun ignorePermission() {
        activity?.finish()
    }

    private fun observeViewModel() {
        viewModel.successSaveCheck.observe(viewLifecycleOwner) { file ->
            pathCheckPDF = file.absolutePath
            viewBinding.pdfView.fromFile(file).load()
        }
    }
}
