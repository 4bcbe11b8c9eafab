// Stand-in for the document-recognition vendor SDK (kz.galritro.veridoc.sdk), which no registry serves.
// There is no camera and no recognition engine here. What a phone's camera would see is put in
// front of it with show(): the fields and the base64 pictures the engine would read from that
// document ("first_name", "iin", "mrz_birth_date", "face_picture", "original_image_front", ...).
package kz.galritro.veridoc.sdk.cameraview

object DeviceCamera {
    @Volatile
    var document: Map<String, String>? = null
        private set

    fun show(document: Map<String, String>) {
        this.document = document
    }

    fun clear() {
        document = null
    }
}
