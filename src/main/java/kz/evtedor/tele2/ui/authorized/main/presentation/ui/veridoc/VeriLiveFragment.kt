/*
 * Runs a liveness camera component and turns its outcome into a result for the host activity.
 * onViewCreated sets the server address and attaches the listener. onResume starts preview and
 * processing and keeps the token that startProcessing returns. onPause and onDestroyView stop
 * processing. On a pass, the listener decodes the image into a cache file and returns its path and
 * the token with RESULT_OK. On failure or error it returns only RESULT_FAILED, and in every case
 * it finishes the activity.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import java.io.File
import java.io.FileOutputStream
import kz.evtedor.tele2.databinding.FragmentVeriliveBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BindingCoreFragment
import kz.galritro.verilive.sdk.domain.config.Hint
import kz.galritro.verilive.sdk.interfaces.ICameraCaptureListener
import kz.galritro.verilive.sdk.ui.entities.Direction

class VeriLiveFragment : BindingCoreFragment<FragmentVeriliveBinding>(FragmentVeriliveBinding::inflate) {

    companion object {
        private const val FACE_FILE_NAME = "liveness.jpg"

        const val KEY_LIVE_RESULT: String = "KEY_LIVE_RESULT"
        const val KEY_LIVE_TOKEN: String = "KEY_LIVE_TOKEN"

        /**
         * Result code set on both failure and error; it differs from the standard RESULT_OK (-1)
         * and RESULT_CANCELED (0) codes.
         */
        const val RESULT_FAILED = 10
    }

    /**
     * Overwritten on each resume by startProcessing, and read when a pass is reported.
     */
    var token: String? = null

    private val captureListener = object : ICameraCaptureListener {
        override fun onLivenessPassed(encodedImage: String?) {
            val bytes = Base64.decode(encodedImage, Base64.DEFAULT)
            // The name is fixed, so each pass overwrites the image left by the previous one.
            val file = File(requireContext().cacheDir, FACE_FILE_NAME)
            val stream = FileOutputStream(file)
            // The finally block closes the stream even when write or flush throws.
            try {
                stream.write(bytes)
                stream.flush()
            } finally {
                stream.close()
            }

            val intent = Intent()
            // The caller gets the file path instead of the image bytes.
            intent.putExtra(KEY_LIVE_RESULT, VeriLiveResult(file.absolutePath))
            intent.putExtra(KEY_LIVE_TOKEN, this@VeriLiveFragment.token)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }

        override fun onLivenessFailed(encodedImage: String?) {
            activity?.setResult(RESULT_FAILED)
            activity?.finish()
        }

        override fun onLivenessError(e: Throwable) {
            activity?.setResult(RESULT_FAILED)
            activity?.finish()
        }

        override fun onUpdateOverlay(direction: Direction, hint: Hint) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.cameraCaptureComponent.setServerURL("https://beta.mobile-app.example/verilive/verilive")
        viewBinding.cameraCaptureComponent.setCameraCaptureListener(captureListener)
    }

    override fun onPause() {
        super.onPause()
        viewBinding.cameraCaptureComponent.stopProcessing()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.cameraCaptureComponent.startPreview()
        // Stored so that onLivenessPassed can send back the token of the current processing run.
        token = viewBinding.cameraCaptureComponent.startProcessing()
    }

    override fun onDestroyView() {
        viewBinding.cameraCaptureComponent.stopProcessing()
        super.onDestroyView()
    }
}
