package kz.zalvafen.feature.toggle.data

import retrofit2.http.GET

interface FeatureToggleApi {

    /**
     * The flags by name; it is fetched without a bearer token.
     */
    @GET("images/platform/remote-config/ft-config.json")
    suspend fun getFeatureToggles(): Map<String, FeatureToggleApiModel>
}

/**
 * One flag: on when [enabled] and the app is at least [minAppVersion] (any version when null).
 */
data class FeatureToggleApiModel(
    val enabled: Boolean?,
    val minAppVersion: String?,
)
