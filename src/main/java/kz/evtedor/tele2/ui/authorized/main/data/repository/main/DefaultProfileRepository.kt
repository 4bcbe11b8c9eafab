package kz.evtedor.tele2.ui.authorized.main.data.repository.main

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

/** The profile endpoint answers for the number the access token was issued to. */
class DefaultProfileRepository(private val apiService: ApiService) : ProfileRepository {
    override suspend fun makeGetProfile(phone: String) = safeApiCall { apiService.getProfile() }
}
