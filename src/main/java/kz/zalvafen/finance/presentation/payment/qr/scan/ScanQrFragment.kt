/*
 * Runs the camera scanner through the CameraScanQrCodeDelegate it delegates to, and asks for the
 * camera permission first when it lacks it. The camera is paused and resumed with the fragment.
 * Each link read is handed to ScanQrViewModel on the main thread. The decoded payment comes back
 * through viewState and picks the next screen by its QR type, with the QrUi passed under "qr".
 */
package kz.zalvafen.finance.presentation.payment.qr.scan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.CameraScanQrCode
import kz.evtedor.tele2.utils.delegates.CameraScanQrCodeDelegate
import kz.zalvafen.core.domain.util.EventObserver
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentMfsScanQrBinding
import kz.zalvafen.finance.domain.model.payment.qr.QrType
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.model.payment.qr.QrUi
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The QR scanner of finance: the camera (the host's CameraScanQrCode) hands each code it reads to
 * [qrCodeDetect]; the code's payment opens the route choice (a regional trip) or the payment page.
 */
class ScanQrFragment : BaseMfsFragment<FragmentMfsScanQrBinding>(
    FragmentMfsScanQrBinding::inflate,
    R.layout.fragment_mfs_scan_qr
), CameraScanQrCode by CameraScanQrCodeDelegate() {

    private val viewModel: ScanQrViewModel by viewModel()

    /**
     * Registered as a property so that it exists before the fragment starts, as the Activity
     * Result API requires; a denial does nothing here.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onPermissionGranted(activity, binding.qrCodeCaptureView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.qrCodeScanLayoutToolbar.setTitle(R.string.mfs_qr_payment_scan_toolbar)
        binding.qrCodeScanLayoutToolbar.setNavigationIcon(R.drawable.ic_mfs_back)
        binding.qrCodeScanLayoutToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Posting to the root view runs the call on the UI thread, whatever thread the detector
        // reports from, and the view model needs that thread because it sets LiveData values.
        qrCodeDetect = { link -> binding.root.post { viewModel.onQrScanned(link) } }
        viewModel.viewState.observe(viewLifecycleOwner, EventObserver(::onViewState))
        // With the permission already held the camera starts now; otherwise it starts from the
        // permission callback.
        if (hasCameraPermission()) onCameraCreate(activity, binding.qrCodeCaptureView)
        else cameraPermission.launch(Manifest.permission.CAMERA)
    }

    override fun onResume() {
        super.onResume()
        // Checked again because the permission may still be pending or refused; the camera is only
        // resumed once the permission is held.
        if (hasCameraPermission()) onResumeCamera()
    }

    override fun onPause() {
        super.onPause()
        onPauseCamera()
    }

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun onViewState(state: ViewState<ScanQrViewState>) {
        binding.qrCodeProgressBar.isVisible = state is ViewState.Loading
        when (state) {
            is ViewState.Loading -> Unit
            is ViewState.Data -> when (val data = state.data) {
                is ScanQrViewState.OnLinkDecrypted -> openPayment(data.qr)
            }
            is ViewState.Error -> showSnackBar(state.error.message ?: getString(R.string.mfs_result_failure_title))
        }
    }

    private fun openPayment(qr: QrUi) {
        // A SUBURBAN QR first needs its zones chosen on the route page; every other type goes
        // straight to the payment page.
        val action = if (qr.type == QrType.SUBURBAN) R.id.toRouteChooseFragment else R.id.toQrPaymentFragment
        findNavController().safeNavigate(HubDirections(action, bundleOf("qr" to qr)))
    }
}
