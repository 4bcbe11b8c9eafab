/*
 * Models a screen as loading, holding data, or failed; covariance lets Loading and Error fit any
 * ViewState.
 */
package kz.zalvafen.eshop.domain.models

sealed class ViewState<out T> {

    data class Loading(val type: LoadingType) : ViewState<Nothing>()

    data class Data<out T : Any>(val data: T) : ViewState<T>()

    data class Error(val error: Throwable) : ViewState<Nothing>()
}
