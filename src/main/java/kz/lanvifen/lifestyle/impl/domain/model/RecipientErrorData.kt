package kz.lanvifen.lifestyle.impl.domain.model

/** Why a recipient number was refused: [code] is one of ErrorCode's. */
data class RecipientErrorData(
    val code: String,
    val message: String
)
