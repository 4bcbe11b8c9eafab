package kz.lanvifen.user.api.domain.repository

import kz.lanvifen.user.api.domain.model.UserProfile

interface UserProfileRepository {
    /**
     * The profile of the number in use; null when the server sends none. Failures are thrown.
     */
    suspend fun getProfile(): UserProfile?
}
