/*
 * Uploads a file with the tus resumable-upload client and turns the final upload URL into a
 * response. The blocking tus calls run inside suspendCoroutine, wrapped by safeApiCall. The
 * continuation is resumed from inside the upload attempt once every chunk has been sent and the
 * uploader finished.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import java.io.File
import java.io.IOException
import java.net.URL

import io.tus.java.client.ProtocolException
import io.tus.java.client.TusClient
import io.tus.java.client.TusExecutor
import io.tus.java.client.TusUpload
import io.tus.java.client.TusUploader

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kz.evtedor.tele2.ui.authorized.main.data.models.eshop.UploadEshopFileResponse
import kz.lanvifen.core.domain.provider.BaseUrlProvider
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

class UploadEshopFileUseCase : CoreUseCase<File, ResultApi<UploadEshopFileResponse>> {

    override suspend fun execute(param: File): ResultApi<UploadEshopFileResponse> {
        return safeApiCall {
            suspendCoroutine<UploadEshopFileResponse> { continuation ->
                val client = TusClient()
                // isUat is true whenever CoreVariables.IS_PRODUCTION is false, so the upload
                // endpoint follows the build type.
                client.uploadCreationURL = URL(BaseUrlProvider()(isUat = !CoreVariables.IS_PRODUCTION) + "shop/api/assets/uploads")
                val upload = TusUpload(param)
                val name = param.name
                val size = param.length()
                val type = "image/*"
                upload.metadata["name"] = name
                upload.metadata["size"] = size.toString()
                upload.metadata["type"] = type
                // This is kept outside the executor so that the finally block can reach the latest
                // attempt's uploader and finish it when the upload did not complete.
                var lastUploader: TusUploader? = null
                var completed = false
                try {
                completed = object : TusExecutor() {
                    @Throws(ProtocolException::class, IOException::class)
                    override fun makeAttempt() {
                        val uploader = client.createUpload(upload)
                        lastUploader = uploader
                        // A 10,000-byte file goes up as nine full 1024-byte chunks and one
                        // 784-byte chunk, after which uploadChunk returns -1 and the loop ends.
                        uploader.chunkSize = 1024

                        // Upload the file in chunks as usual to complete it
                        while (uploader.uploadChunk() > -1) {
                        }
                        uploader.finish()
                        val uploadUrl = uploader.uploadURL.toString()
                        // The file id is the last 32 characters of the upload URL
                        val fileId = uploadUrl.takeLast(32)
                        continuation.resume(
                            UploadEshopFileResponse(
                                tempStoreId = fileId,
                                filename = name,
                                filesize = size,
                                filetype = type
                            )
                        )
                    }
                }.makeAttempts()
                } finally {
                    // Cleanup runs only on failure, and each call is wrapped in runCatching so an
                    // error while closing cannot replace the exception already in flight.
                    if (!completed) {
                        runCatching { lastUploader?.finish() }
                        runCatching { upload.inputStream?.close() }
                    }
                }
                // This line is reached only when makeAttempts returned false without throwing. The
                // exception then leaves the suspendCoroutine block instead of resuming it.
                if (!completed) throw IOException("Upload was not completed")
            }
        }
    }
}
