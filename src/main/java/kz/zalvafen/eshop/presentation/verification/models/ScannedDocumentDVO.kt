package kz.zalvafen.eshop.presentation.verification.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.eshop.data.models.verification.ScannedDocumentApiModel

/** The buyer's identity document as its scan read it. */
@Parcelize
data class ScannedDocumentDVO(
    val documentId: String?,
    val documentType: String?,
    val iin: String?,
    val lastName: String?,
    val firstName: String?,
    val middleName: String?,
    val birthDate: String?,
    val documentIssuer: String? = null,
    val documentDate: String? = null,
) : Parcelable {

    /** What the shop is sent of it; the scan reads no country, gender or nationality here. */
    fun toApiModel() = ScannedDocumentApiModel(
        documentId = documentId, documentIssuer = documentIssuer, documentDate = documentDate, documentType = documentType,
        iin = iin, documentCountry = null, gender = null, lastName = lastName, firstName = firstName,
        middleName = middleName, birthDate = birthDate, nationality = null,
    )
}
