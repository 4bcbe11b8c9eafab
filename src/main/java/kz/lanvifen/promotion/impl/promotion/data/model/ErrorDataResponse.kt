/*
 * Error JSON shape: the error's fields arrive nested under a params object.
 */
package kz.lanvifen.promotion.impl.promotion.data.model

data class ErrorDataResponse(val params : ErrorApiModel )
