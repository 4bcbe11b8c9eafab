package kz.lanvifen.deprecated.core_application.data.constants

import android.app.Activity
import okhttp3.Interceptor

/**
 * Settings the application sets at start, before Koin, for the network layer and the screens.
 */
object CoreVariables {

    var IS_PRODUCTION: Boolean = false

    /** Interceptors added to every REST client. */
    var REST_NETWORK_INTERCEPTORS: List<Interceptor> = emptyList()

    /** Endpoints called without the bearer token. */
    var URLS_OF_UNNECESSARY_BEARER_TOKEN_ENDPOINTS: List<String> = emptyList()

    /** Authorization header of the token refresh request. */
    var BASIC_REFRESH_AUTH_HEADER: String = ""

    var REFRESH_TOKEN_END_POINT: String = ""

    /** An instance of the login screen; only its class is started. */
    lateinit var LOGIN_ACTIVITY: Activity
}
