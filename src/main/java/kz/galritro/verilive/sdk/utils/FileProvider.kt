/*
 * Holds the save folder and base names for the SDK's image and video files, and builds full paths
 * from them. createDefault fills it in with a verilive folder under the app's external storage.
 */
package kz.galritro.verilive.sdk.utils

import android.content.Context

internal class FileProvider(
    val saveDirectory: String,
    val imageFileName: String,
    val currentFileName: String,
    val previousFileName: String,
    val fraudFileName: String,
    val bestFrameFileName: String,
    val imageExtension: String,
    val videoFileName: String,
    val videoExtension: String
) {

    fun imageFileNameExtended(fileName: String) = "$fileName.$imageExtension"

    /**
     * Paths are plain concatenation, so saveDirectory must end with a separator, as
     * createExternalDir's result does. For example, "cur" becomes saveDirectory + "cur.jpeg".
     */
    fun absoluteImagePath(fileName: String) = saveDirectory + imageFileNameExtended(fileName)

    fun absoluteVideoPath(fileName: String) = "$saveDirectory$fileName.$videoExtension"

    /**
     * Returns the name paired with its path, e.g. "best_frame" to saveDirectory +
     * "best_frame.jpeg".
     */
    fun mapImagePath(fileName: String) = fileName to absoluteImagePath(fileName)

    companion object {
        fun createDefault(context: Context): FileProvider {
            val saveDirectory = context.createExternalDir("verilive")
            return FileProvider(
                saveDirectory = saveDirectory,
                imageFileName = "image",
                currentFileName = "cur",
                previousFileName = "prev",
                fraudFileName = "fraud_image",
                bestFrameFileName = "best_frame",
                imageExtension = "jpeg",
                videoFileName = "output_video",
                videoExtension = "mp4"
            )
        }
    }
}
