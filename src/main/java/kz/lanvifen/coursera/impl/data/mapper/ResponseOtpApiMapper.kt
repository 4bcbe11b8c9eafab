package kz.lanvifen.coursera.impl.data.mapper

import kz.lanvifen.coursera.impl.data.model.ResponseOtpApiModel
import kz.lanvifen.coursera.impl.domain.model.ResponseOtp
import kz.zalvafen.core.api.model.DataApiModel

/** A code sent to the e-mail; an answer without its id cannot be confirmed and fails. */
class ResponseOtpApiMapper {

    fun map(source: DataApiModel<ResponseOtpApiModel>): ResponseOtp {
        val data = checkNotNull(source.data) { "No one-time password in the answer" }
        return ResponseOtp(
            title = data.title.orEmpty(),
            otpId = checkNotNull(data.otpId) { "No one-time password id" },
            message = data.message.orEmpty(),
            countdownSeconds = data.countdown ?: 0,
        )
    }
}
