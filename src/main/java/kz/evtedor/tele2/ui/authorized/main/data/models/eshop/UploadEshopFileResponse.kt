/*
 * Carries an upload reply: temporary store id, file name, size and type.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.eshop

data class UploadEshopFileResponse(
    val tempStoreId: String,
    val filename: String,
    val filesize: Long,
    val filetype: String
)
