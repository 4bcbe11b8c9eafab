/*
 * Scans QR codes with the camera and passes each decoded value to the view model, which looks up
 * payment fields and emits a navigation event. Camera work goes through the
 * CameraScanQrCodeDelegate by Kotlin interface delegation. The camera is created only once the
 * camera permission is granted in onViewCreated, resumed in onResume only while that permission is
 * held, and paused in onPause. On an error the remembered code is cleared, so the same QR code can
 * trigger a new lookup.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.scanner

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentScanQrCodeBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.CameraScanQrCode
import kz.evtedor.tele2.utils.delegates.CameraScanQrCodeDelegate
import kz.lanvifen.deprecated.core_application.utils.callback.PermissionHandler
import kz.lanvifen.deprecated.core_application.utils.extensions.onBackPressed
import kz.lanvifen.deprecated.core_application.utils.extensions.requestPermission
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Экран использует реализацию [CameraScanQrCode] из [CameraScanQrCodeDelegate]:
 * 1. [CameraScanQrCode.onCameraCreate] срабатывает когда выданы разрешения на экран.
 * 2. [CameraScanQrCode.onPauseCamera] срабатывает на паузу(для остановки камеры).
 * 3. [CameraScanQrCode.onResumeCamera] срабатывает при возобновлении экрана, если есть разрешение на камеру.
 * 4. [CameraScanQrCode.qrCodeDetect] срабатывает при успешном сканировании qr кода.
 */
class ScanQrCodeFragment :
    BaseFragment<FragmentScanQrCodeBinding>(FragmentScanQrCodeBinding::inflate),
    PermissionHandler,
    CameraScanQrCode by CameraScanQrCodeDelegate() {

    /**
     * Resolved lazily through Koin on first access.
     */
    private val viewModel by viewModel<ScanQrCodeViewModel>()

    override fun onResume() {
        super.onResume()
        // When the fragment is not attached there is no context, and the camera is not resumed.
        val context = context ?: return
        val isPermissionGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        // Without the permission nothing is resumed here. The camera is first created in the
        // permission callback set up in onViewCreated.
        if (isPermissionGranted) {
            onResumeCamera()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are observed with the fragment itself as owner, so they are registered once per
        // fragment instance rather than once per recreated view.
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.statusLiveData.observe(this, statusObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // The request uses code 1. The callback creates the camera only when the permission is
        // granted.
        requestPermission(
            arrayOf(Manifest.permission.CAMERA),
            1
        ) { isGranted ->
            if (isGranted) {
                // The activity is passed as it is and may be null if the fragment is detached.
                onCameraCreate(activity, viewBinding.qrCodeCaptureView)
            }
        }
    }

    override fun showLoader() {
        viewBinding.qrCodeFrame.showLoader()
    }

    override fun hideLoader() {
        viewBinding.qrCodeFrame.hideLoader()
    }

    override fun onPause() {
        super.onPause()
        onPauseCamera()
    }

    /**
     * Forwards to the delegate only while the fragment is attached to an activity.
     */
    override fun confirmPermission() {
        activity?.let { activity ->
            onPermissionGranted(activity, viewBinding.qrCodeCaptureView)
        }
    }

    override fun ignorePermission() {
        activity?.finish()
    }

    private fun setupView() {
        // Both the header icon and the back press finish the whole host activity instead of
        // popping the navigation stack.
        viewBinding.headerView.leftIcon?.safeClickListener { activity?.finish() }
        onBackPressed { activity?.finish() }
        // Every detected value goes to the view model, which drops a repeat of the code it last
        // looked up.
        qrCodeDetect = { value ->
            viewModel.getFieldForPayment(requireActivity(), value)
        }
    }

    private fun observeViewModel() {
        // The payload pairs a destination action id with the argument bundle for that destination.
        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver {
            viewBinding.qrCodeFrame.showSuccessView()
            findNavController().navigate(it.first, it.second)
        })
    }

    /**
     * Clearing the remembered code lets a rescan of the same QR code start a fresh lookup.
     */
    override fun error(msg: String) {
        super.error(msg)
        viewModel.clearOldQrCode()
    }
}
