/*
 * File names, and an image size limit in bytes (2 × 1024 × 1024).
 */
package kz.evtedor.tele2.common.constant

object FileConstants {
    const val TEMP_FILE_NAME = "temp.jpg"
    const val ESHOP_IMAGE_MAX_SIZE = 2097152 // 2 MB

    const val SHARE_IMAGE_FILE_NAME = "share_image.jpg"
}
