package kz.evtedor.tele2.network.interceptor

/**
 * Value of the OAuth 2.0 grant_type parameter for refreshing a token.
 */
private const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
