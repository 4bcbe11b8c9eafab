/*
 * Implements UserStoriesRepository by handing the params map straight to ApiService.getUserStories
 * inside safeApiCall, adding and filtering nothing.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository.main

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserStoriesRepository
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

class DefaultUserStoriesRepository(private val apiService: ApiService) : UserStoriesRepository {
    override suspend fun getUserStories(params: Map<String, String>) =
        safeApiCall { apiService.getUserStories(params) }
}
