/*
 * Downloads the check for a QR code payment by its Long id through the QR repository. It returns
 * the raw ResponseBody wrapped in ResultApi, and the body may be null.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.QRRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase
import okhttp3.ResponseBody

class QrCodeGetCheckUseCase(private val repos: QRRepository) : CoreUseCase<Long, ResultApi<out ResponseBody?>> {
    override suspend fun execute(param: Long): ResultApi<out ResponseBody?> {
        val id = param
        return repos.makeDownLoadCheckQrCode(id)
    }
}
