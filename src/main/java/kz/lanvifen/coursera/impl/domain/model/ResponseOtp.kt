/*
 * Domain result of requesting a code, with its id and countdown length.
 */
package kz.lanvifen.coursera.impl.domain.model

data class ResponseOtp(
    val title: String,
    val otpId: String,
    val message: String,
    val countdownSeconds: Long,
)
