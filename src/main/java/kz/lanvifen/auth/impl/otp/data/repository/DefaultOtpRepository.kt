/*
 * HTTP status codes 500 and 429, visible only within this file.
 */
package kz.lanvifen.auth.impl.otp.data.repository

private const val HTTP_INTERNAL_ERROR = 500
private const val HTTP_TOO_MANY_REQUEST = 429
