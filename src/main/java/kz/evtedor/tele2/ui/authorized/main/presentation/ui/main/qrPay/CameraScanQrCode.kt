/*
 * Contract for a camera QR scanner: the caller binds it to an activity and a SurfaceView, drives
 * opening, pausing and resuming, and receives detected text through the nullable qrCodeDetect
 * callback.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay

import android.app.Activity
import android.view.SurfaceView

interface CameraScanQrCode {
    var qrCodeDetect: ((String) -> Unit)?
    fun openCamera()
    fun onCameraCreate(activity: Activity?, barcodeView: SurfaceView)
    fun onPermissionGranted(activity: Activity?, barcodeView: SurfaceView)
    fun onPauseCamera()
    fun onResumeCamera()
}
