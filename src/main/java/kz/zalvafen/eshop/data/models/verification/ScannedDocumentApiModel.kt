/*
 * Groups the identity and document details read from one scanned document, each a nullable string,
 * with dates kept as unparsed text.
 */
package kz.zalvafen.eshop.data.models.verification

data class ScannedDocumentApiModel(
    val documentId : String?,
    val documentIssuer : String?,
    val documentDate : String?,
    val documentType : String?,
    val iin : String?,
    val documentCountry : String?,
    val gender : String?,
    val lastName : String?,
    val firstName : String?,
    val middleName : String?,
    val birthDate : String?,
    val nationality : String?,
)
