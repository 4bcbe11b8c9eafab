/*
 * Holds three file-private HTTP status code constants, visible only inside this file.
 */
package kz.zalvafen.notifications.pushes.data.repository

private const val ERROR_CODE_400 = 400
private const val ERROR_CODE_404 = 404
private const val ERROR_CODE_599 = 599
