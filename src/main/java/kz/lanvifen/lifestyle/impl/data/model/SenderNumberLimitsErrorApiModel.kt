package kz.lanvifen.lifestyle.impl.data.model

/** The error body of a limits check the sender's limit refuses. */
internal data class SenderNumberLimitsErrorApiModel(
    val code: String,
    val message: String,
    val data: SenderNumberLimitsErrorDataApiModel
)

internal data class SenderNumberLimitsErrorDataApiModel(
    val availableLimit: Int?,
    val availableDate: String?
)
