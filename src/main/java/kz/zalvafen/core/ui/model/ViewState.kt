/*
 * Screen state: loading with an indicator type, loaded data, or an error.
 */
package kz.zalvafen.core.ui.model

sealed class ViewState<out T> {

    data class Loading<out T>(val type: LoadingType) : ViewState<T>()

    data class Data<out T>(val data: T) : ViewState<T>()

    data class Error(val error: Throwable) : ViewState<Nothing>()
}
