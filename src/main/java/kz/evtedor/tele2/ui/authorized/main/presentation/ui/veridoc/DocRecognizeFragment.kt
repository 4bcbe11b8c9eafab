/*
 * Runs the SDK camera capture for one document type and returns the outcome to the calling
 * activity. onViewCreated configures the capture component from the fragment arguments, and the
 * lifecycle callbacks start, stop and destroy it. On success the listener drops image entries from
 * the metadata, writes the images to cache files, wraps the paths and metadata in a scan result,
 * and finishes the activity with RESULT_OK.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import java.io.File
import java.io.FileOutputStream
import kz.evtedor.tele2.databinding.FragmentDocBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BindingCoreFragment
import kz.zalvafen.core.domain.util.ext.empty
import kz.galritro.veridoc.sdk.dependency.ICameraCaptureListener
import kz.galritro.veridoc.sdk.model.DocumentType
import kz.galritro.veridoc.sdk.model.Language
import kz.galritro.veridoc.sdk.model.RecognitionMode

class DocRecognizeFragment : BindingCoreFragment<FragmentDocBinding>(
    FragmentDocBinding::inflate
) {

    lateinit var documentType: DocumentType

    /**
     * Only the success callback acts; the error and log callbacks do nothing.
     */
    private val captureListener = object : ICameraCaptureListener {
        override fun onSuccessCallback(result: HashMap<String, String>) {
            val data = Intent()

            // Image data is kept out of the metadata
            val meta = HashMap<String, String>()
            result.keys.forEach {
                if (it != "signature_picture" &&
                    it != "original_image_front" &&
                    it != "original_image_back" &&
                    it != "original_image"
                ) {
                    meta[it] = result[it]!!
                }
            }
            when (documentType) {
                DocumentType.IDENTITY_DOCUMENT -> {
                    // A missing image key becomes an empty string, so a file is still written and
                    // a path returned. The fixed cache names mean each scan overwrites the last
                    // one.
                    val facePath = writeToFile(result["face_picture"] ?: "", FACE_FILE_NAME)
                    val frontPath = writeToFile(result["original_image_front"] ?: "", FRONT_FILE_NAME)
                    val backPath = writeToFile(result["original_image_back"] ?: "", BACK_FILE_NAME)

                    data.putExtra(DocRecognizeActivity.KEY_DOCUMENT_TYPE, DocumentType.IDENTITY_DOCUMENT)
                    data.putExtra(KEY_SCAN_RESULT, DocScanResult(facePath, frontPath, backPath, meta))
                }

                DocumentType.PASSPORT -> {
                    val facePath = writeToFile(result["face_picture"] ?: "", FACE_FILE_NAME)
                    // A passport has a single page image under original_image, stored as the front
                    // file, and backPath is left empty.
                    val frontPath = writeToFile(result["original_image"] ?: "", FRONT_FILE_NAME)

                    data.putExtra(DocRecognizeActivity.KEY_DOCUMENT_TYPE, DocumentType.PASSPORT)
                    data.putExtra(KEY_SCAN_RESULT, DocScanResult(facePath, frontPath, String.empty, meta))
                }

                // SIM scans carry no images, only the filtered metadata.
                DocumentType.SIM2 -> {
                    data.putExtra(DocRecognizeActivity.KEY_DOCUMENT_TYPE, DocumentType.SIM2)
                    data.putExtra(KEY_SCAN_RESULT, SimScanResult(meta))
                }

                else -> {}
            }

            // Any other document type also reaches this point, returning RESULT_OK with an Intent
            // that has no extras.
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }

        override fun onErrorCallback(result: HashMap<String, String>) {
        }

        override fun onLogEventCallback(result: HashMap<String, String>) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments must be present, since a null from getSerializable fails the cast to a
        // non-null type. documentType is kept because the success callback switches on it.
        documentType = arguments?.getSerializable(DocRecognizeActivity.KEY_DOCUMENT_TYPE) as DocumentType
        viewBinding.cameraCaptureComponent.recognitionMode = arguments?.getSerializable(DocRecognizeActivity.KEY_RECOGNITION_MODE) as RecognitionMode
        viewBinding.cameraCaptureComponent.documentType = documentType
        viewBinding.cameraCaptureComponent.language = Language.RU
        viewBinding.cameraCaptureComponent.cameraCaptureListener = captureListener
    }

    override fun onResume() {
        super.onResume()
        // Capture runs only while the fragment is resumed and is stopped again in onPause.
        viewBinding.cameraCaptureComponent.start()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.cameraCaptureComponent.stop()
    }

    override fun onDestroyView() {
        // The component is destroyed before super.onDestroyView, ahead of the view teardown.
        viewBinding.cameraCaptureComponent.destroy()
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any returning activity result, whatever its code, makes the component retry capture.
        viewBinding.cameraCaptureComponent.retry()
    }

    fun writeToFile(base64: String, fileName: String): String {
        // Flag 0 is Base64.DEFAULT. The bytes replace any existing file of that name in the app
        // cache directory.
        val decoded = Base64.decode(base64, 0)
        val file = File(requireContext().cacheDir, fileName)
        val os = FileOutputStream(file)
        os.write(decoded)
        os.flush()
        os.close()
        return file.absolutePath
    }

    companion object {
        const val KEY_SCAN_RESULT = "KEY_SCAN_RESULT"

        const val FACE_FILE_NAME = "face.jpg"
        const val FRONT_FILE_NAME = "front.jpg"
        const val BACK_FILE_NAME = "back.jpg"
    }
}
