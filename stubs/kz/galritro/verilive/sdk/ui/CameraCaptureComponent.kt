// Stand-in for the liveness vendor SDK (kz.galritro.verilive.sdk), which no registry serves.
// A front camera and the vendor's liveness check are a device's and a vendor's, and its server is
// not called here. startProcessing opens a session and returns its token; the face put in front of
// the camera (DeviceFrontCamera) then passes or fails the check and goes to the listener.
package kz.galritro.verilive.sdk.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.UUID
import kz.galritro.verilive.sdk.domain.config.Hint
import kz.galritro.verilive.sdk.interfaces.ICameraCaptureListener
import kz.galritro.verilive.sdk.ui.entities.Direction

class CameraCaptureComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var serverUrl: String? = null
    private var listener: ICameraCaptureListener? = null
    private var previewing = false
    private var sessionToken: String? = null

    fun setServerURL(url: String) {
        serverUrl = url
    }

    fun setCameraCaptureListener(listener: ICameraCaptureListener?) {
        this.listener = listener
    }

    fun startPreview() {
        previewing = true
    }

    /** Opens a liveness session; the token names it to the server that checks the result. */
    fun startProcessing(): String {
        val token = UUID.randomUUID().toString()
        sessionToken = token
        post { check(token) }
        return token
    }

    fun stopProcessing() {
        sessionToken = null
        previewing = false
    }

    private fun check(token: String) {
        if (sessionToken != token || !previewing) return
        val listener = listener ?: return
        if (serverUrl.isNullOrEmpty()) {
            listener.onLivenessError(IllegalStateException("server URL not set"))
            return
        }
        val face = DeviceFrontCamera.face ?: return
        listener.onUpdateOverlay(Direction.CENTER, Hint.HOLD_STILL)
        sessionToken = null
        if (DeviceFrontCamera.isLive) {
            LivenessSessions.pass(token)
            listener.onLivenessPassed(face)
        } else {
            listener.onLivenessFailed(face)
        }
    }
}
