/*
 * Names a scanned document image to send, by file path and type.
 */
package kz.zalvafen.eshop.domain.models.verification

data class ScannedDocumentImageRequestModel(
    val filePath: String,
    val imageType: String,
)
