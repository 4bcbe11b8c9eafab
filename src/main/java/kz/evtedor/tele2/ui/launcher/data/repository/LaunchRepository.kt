/*
 * Requests the app version check from ApiService and wraps the suspend call in safeApiCall, which
 * returns a ResultApi.
 */
package kz.evtedor.tele2.ui.launcher.data.repository

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.launcher.data.model.CheckVersionDTO
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

class LaunchRepository(private val apiService: ApiService) {
    suspend fun checkVersion(): ResultApi<CheckVersionDTO> = safeApiCall {
        // Platform and version are passed as fixed literals.
        apiService.checkVersion("ANDROID", "1.8.0")
    }
}
