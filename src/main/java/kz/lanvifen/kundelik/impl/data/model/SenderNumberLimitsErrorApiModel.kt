/*
 * Error response made of a string code, a message and a nested SenderNumberLimitsErrorData
 * payload.
 */
package kz.lanvifen.kundelik.impl.data.model

internal data class SenderNumberLimitsErrorApiModel(
    val code: String,
    val message: String,
    val data: SenderNumberLimitsErrorData
)
