package kz.lanvifen.coursera.impl.domain.repository

import kz.lanvifen.coursera.impl.domain.model.ResponseOtp

interface CourseraRepository {

    /** Sends a confirmation code to [email]. */
    suspend fun requestOtp(email: String): ResponseOtp

    /** Confirms [email] with the [code] of the one-time password [otpId]. */
    suspend fun verifyOtp(email: String, otpId: String, code: String)
}
