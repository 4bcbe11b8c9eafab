package kz.lanvifen.deprecated.core_application.data.network

/**
 * The state of a request shown by the screen loader: LOADING while it runs, then SUCCESS or ERROR.
 */
enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
