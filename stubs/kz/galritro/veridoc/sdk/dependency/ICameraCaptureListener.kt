// Stand-in for the document-recognition vendor SDK (kz.galritro.veridoc.sdk), which no registry serves.
package kz.galritro.veridoc.sdk.dependency

import java.util.HashMap

/** Answers of the capture component: the recognised fields and pictures, errors and log events. */
interface ICameraCaptureListener {
    fun onSuccessCallback(result: HashMap<String, String>)
    fun onErrorCallback(result: HashMap<String, String>)
    fun onLogEventCallback(result: HashMap<String, String>)
}
