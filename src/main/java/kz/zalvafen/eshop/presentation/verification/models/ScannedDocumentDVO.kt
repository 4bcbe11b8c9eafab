package kz.zalvafen.eshop.presentation.verification.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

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
) : Parcelable
