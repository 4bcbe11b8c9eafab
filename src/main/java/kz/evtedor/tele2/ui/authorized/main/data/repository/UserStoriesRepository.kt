package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.ui.authorized.main.data.models.stories.UserStoriesApiModel
import kz.lanvifen.deprecated.core_application.data.network.ResultApi

/**
 * The stories row of the home screen; params go to the server as query parameters.
 */
interface UserStoriesRepository {
    suspend fun getUserStories(params: Map<String, String>): ResultApi<UserStoriesApiModel>
}
