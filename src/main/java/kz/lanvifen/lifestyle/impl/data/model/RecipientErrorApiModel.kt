package kz.lanvifen.lifestyle.impl.data.model

/** The error body of a recipient number the exchange refuses (ErrorCode names the codes). */
internal data class RecipientErrorApiModel(
    val code: String,
    val message: String
)
