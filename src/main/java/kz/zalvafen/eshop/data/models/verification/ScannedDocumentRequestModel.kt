/*
 * Wraps one scanned document under payload, which, unlike its fields, cannot be null.
 */
package kz.zalvafen.eshop.data.models.verification

data class ScannedDocumentRequestModel(val payload : ScannedDocumentApiModel)
