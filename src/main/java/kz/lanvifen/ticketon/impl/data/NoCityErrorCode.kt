/*
 * Holds the backend error code that the no-city error handler matches.
 */
@file:JvmName("NoCityExceptionHandlerKt")

package kz.lanvifen.ticketon.impl.data

internal const val TICKETON_NO_CITY_CODE = "TC103"
