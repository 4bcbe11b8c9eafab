/*
 * Exposes a native recognition engine to Kotlin through `external` functions; @JvmStatic also
 * makes them static methods of the JCore class. The `set*` calls pass scan settings such as mode,
 * document type and the check flags, and nextImage hands over one camera frame at a time,
 * returning a status. The `get*` calls return the warnings, field errors, extracted values and
 * logs as nullable collections. getPath returns nothing, so anything it produces can come back
 * only through the Path and AtomicInteger passed to it.
 */
package kz.galritro.veridoc.sdk.core

import android.graphics.Path
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kz.galritro.veridoc.sdk.model.DocumentType
import kz.galritro.veridoc.sdk.model.RecognitionMode
import kz.galritro.veridoc.sdk.model.RecognitionWarning
import kz.galritro.veridoc.sdk.ui.RecognitionStatus

object JCore {

    private val logs: ArrayList<HashMap<String, String>>? = null

    // Fields that didn't pass validation.
    private val fieldsWithErrors: HashMap<String, String>? = null

    // Warnings that were issued during the scan
    private val recognitionWarnings: ArrayList<RecognitionWarning?>? = null

    // Fields that were read from the document.
    private val extractedResults: HashMap<String, String>? = null
    /**
     * Data is raw image bytes of size cols by rows, and left, top, right and bottom mark a
     * rectangle within it. isNv21 states the byte layout, and rowStrideOfY is passed separately
     * because a Y-plane row can be longer than cols.
     */
    @JvmStatic
    external fun nextImage(
        data: ByteArray?,
        cols: Int,
        rows: Int,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        angle: Int,
        rowStrideOfY: Int,
        isNv21: Boolean
    ): RecognitionStatus?

    @JvmStatic
    external fun getPath(path: Path?, length: AtomicInteger?)
    @JvmStatic
    external fun resetCurrentScan()
    @JvmStatic
    external fun resetWholeScan()
    @JvmStatic
    external fun setRecognitionMode(recognitionMode: RecognitionMode?)
    @JvmStatic
    external fun setIsTranslitCheckNeeded(isCheckNeeded: Boolean)
    @JvmStatic
    external fun setIsGlareCheckNeeded(isCheckNeeded: Boolean)
    @JvmStatic
    external fun setIsPhotocopyCheckNeeded(isCheckNeeded: Boolean)
    @JvmStatic
    external fun setDocumentType(documentType: DocumentType)
    @JvmStatic
    external fun setAutoDocTypeMode(isAutoDocTypeMode: Boolean)
    @JvmStatic
    external fun setMinCandidatesForMFE(minValue: Int)
    @JvmStatic
    external fun getRecognitionWarnings(): ArrayList<RecognitionWarning?>?
    @JvmStatic
    external fun getFieldsWithErrors(): HashMap<String, String>?
    @JvmStatic
    external fun getExtractedResults(): HashMap<String, String>?
    @JvmStatic
    external fun getLogs(): ArrayList<HashMap<String, String>>?
}
