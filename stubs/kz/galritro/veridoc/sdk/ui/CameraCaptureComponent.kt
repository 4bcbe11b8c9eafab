// Stand-in for the document-recognition vendor SDK (kz.galritro.veridoc.sdk), which no registry serves.
// A camera and the vendor's recognition engine are a device's and a vendor's. This component reads
// the document put in front of the camera (DeviceCamera) once capturing starts, and hands its
// fields and pictures to the listener as the engine would: the sides the recognition mode asks for
// must all be present, otherwise it keeps waiting.
package kz.galritro.veridoc.sdk.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.HashMap
import kz.galritro.veridoc.sdk.cameraview.CameraView
import kz.galritro.veridoc.sdk.cameraview.DeviceCamera
import kz.galritro.veridoc.sdk.dependency.ICameraCaptureListener
import kz.galritro.veridoc.sdk.model.DocumentType
import kz.galritro.veridoc.sdk.model.Language
import kz.galritro.veridoc.sdk.model.RecognitionMode

class CameraCaptureComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var recognitionMode: RecognitionMode = RecognitionMode.TWO_SIDED_DOCUMENT
    var documentType: DocumentType = DocumentType.UNKNOWN
    var language: Language = Language.RU
    var cameraCaptureListener: ICameraCaptureListener? = null

    private val cameraView = CameraView(context)
    private val overlay = CameraCaptureOverlay(context, null)
    private var capturing = false
    private var delivered = false

    init {
        addView(cameraView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun start() {
        capturing = true
        post { recognize() }
    }

    fun stop() {
        capturing = false
    }

    fun destroy() {
        capturing = false
        cameraCaptureListener = null
    }

    /** Scans again after a result was handed over. */
    fun retry() {
        delivered = false
        if (capturing) post { recognize() }
    }

    private fun recognize() {
        if (!capturing || delivered) return
        val document = DeviceCamera.document ?: return
        val sides = when (recognitionMode) {
            RecognitionMode.SINGLE_IMAGE -> listOf("original_image")
            RecognitionMode.TWO_SIDED_DOCUMENT -> listOf("original_image_front", "original_image_back")
        }
        val listener = cameraCaptureListener ?: return
        if (sides.any { document[it].isNullOrEmpty() }) {
            listener.onErrorCallback(hashMapOf("error" to "document side missing: " + sides.filter { document[it].isNullOrEmpty() }))
            return
        }
        delivered = true
        listener.onSuccessCallback(HashMap(document))
    }
}
