/*
 * Turns camera frames into decoded text for the qrCodeDetect callback. The host first calls
 * onCameraCreate to register this object as the SurfaceView holder's callback. Then openCamera
 * builds the detector and camera source. Until openCamera has run, every start call does nothing
 * because cameraSource is still null. The detector's processor forwards the first barcode's
 * display value from each batch. onPauseCamera releases the source, so onResumeCamera builds both
 * objects again before starting.
 */
package kz.evtedor.tele2.utils.delegates

import android.app.Activity
import android.util.SparseArray
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.CameraScanQrCode

/**
 * Connects a Play services barcode detector to a camera preview on a SurfaceView. The preview
 * starts from surfaceCreated, onPermissionGranted or onResumeCamera, and stops when the surface is
 * destroyed.
 */
class CameraScanQrCodeDelegate : CameraScanQrCode, SurfaceHolder.Callback {

    //region Variables
    private var mTextureView: SurfaceView? = null
    private var activity: Activity? = null

    private var cameraSource: CameraSource? = null
    private var barcodeDetector: BarcodeDetector? = null

    /**
     * Requested preview size in pixels, passed to the CameraSource builder in openCamera.
     */
    private var previewWidth = 1920
    private var previewHeight = 1080
    //endregion

    //region OVERRIDE
    override var qrCodeDetect: ((text: String) -> Unit)? = null

    override fun onCameraCreate(activity: Activity?, view: SurfaceView) {
        this.mTextureView = view
        this.mTextureView?.holder?.addCallback(this)

        this.activity = activity

    }

    override fun openCamera() {
        barcodeDetector = BarcodeDetector.Builder(activity).setBarcodeFormats(Barcode.ALL_FORMATS).build()

        cameraSource = CameraSource.Builder(activity, barcodeDetector).setRequestedPreviewSize(previewWidth, previewHeight)
        .setAutoFocusEnabled(true).build()

        barcodeDetector?.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val qrCode: SparseArray<Barcode> = detections.detectedItems
                // Empty batches are skipped; when several barcodes are found, only the one at
                // index 0 is reported.
                if (qrCode.size() != 0) {
                    qrCodeDetect?.invoke(qrCode.valueAt(0).displayValue)
                }
            }
        })
    }

    override fun onPermissionGranted(activity: Activity?, view: SurfaceView){
        onCameraCreate(activity, view)
        openCamera()
        cameraSource?.start(mTextureView?.holder)
    }

    override fun onResumeCamera() {
        openCamera()
        // Starts only if the surface already exists; otherwise surfaceCreated starts the rebuilt
        // source once the surface appears.
        if (mTextureView?.holder?.surface?.isValid == true) {
            cameraSource?.start(mTextureView?.holder)
        }
    }

    override fun onPauseCamera() {
        cameraSource?.release()
    }
    //endregion

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        cameraSource?.stop()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        cameraSource?.start(mTextureView?.holder)
    }

    /**
     * Nothing is rebuilt on size or format changes.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }
}
