/*
 * Wraps the network data source for the one-time-code flow, mapping the request response into a
 * domain ResponseOtp and turning HTTP failures into whatever apiErrorHandler builds. Both methods
 * run the call inside runCatching, throw the handler's result for an HttpException, and rethrow
 * any other failure unchanged through getOrThrow.
 */
package kz.lanvifen.coursera.impl.data.repository

import kz.lanvifen.coursera.impl.data.mapper.ResponseOtpApiMapper
import kz.lanvifen.coursera.impl.data.model.VerifyOtpApiModel
import kz.lanvifen.coursera.impl.data.network.ApiErrorHandler
import kz.lanvifen.coursera.impl.data.network.CourseraNetworkDataSource
import kz.lanvifen.coursera.impl.domain.model.ResponseOtp
import kz.lanvifen.coursera.impl.domain.repository.CourseraRepository
import kz.zalvafen.core.api.extension.getBodyNullOrThrow
import retrofit2.HttpException

class DefaultCourseraRepository(
    private val courseraNetworkDataSource: CourseraNetworkDataSource,
    private val responseOtpApiMapper: ResponseOtpApiMapper,
    private val apiErrorHandler: ApiErrorHandler,
) : CourseraRepository {

    override suspend fun requestOtp(
        email: String,
    ): ResponseOtp = runCatching {
        responseOtpApiMapper.map(
            source = courseraNetworkDataSource.requestOtp(
                email = email,
            )
        )
    }.onFailure {
        // Only HttpException is translated; a mapping or I/O error skips this branch and is
        // rethrown as it is by getOrThrow.
        if (it is HttpException) {
            throw apiErrorHandler.handle(
                throwable = it,
            )
        }
    }.getOrThrow()

    override suspend fun verifyOtp(
        email: String,
        otpId: String,
        code: String,
    ) {
        // Returns nothing on success because the result of getBodyNullOrThrow is discarded, so
        // only a thrown failure tells the caller that verification did not succeed.
        runCatching {
            courseraNetworkDataSource.verifyOtp(
                email = email,
                body = VerifyOtpApiModel(
                    code = code,
                    otpId = otpId,
                ),
            ).getBodyNullOrThrow()
        }.onFailure {
            if (it is HttpException) {
                throw apiErrorHandler.handle(
                    throwable = it,
                )
            }
        }.getOrThrow()
    }
}
