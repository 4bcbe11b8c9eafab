// Stand-in for the liveness vendor SDK (kz.galritro.verilive.sdk), which no registry serves.
// There is no front camera here. The face a phone's camera would see is put in front of it with
// show(): the base64 picture, and whether it is a live person (a photo of a photo is not).
package kz.galritro.verilive.sdk.ui

object DeviceFrontCamera {
    @Volatile
    var face: String? = null
        private set

    @Volatile
    var isLive: Boolean = true
        private set

    fun show(encodedImage: String, isLive: Boolean = true) {
        face = encodedImage
        this.isLive = isLive
    }

    fun clear() {
        face = null
        isLive = true
    }
}
