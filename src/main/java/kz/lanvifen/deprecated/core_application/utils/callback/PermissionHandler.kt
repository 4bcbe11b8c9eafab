package kz.lanvifen.deprecated.core_application.utils.callback

/**
 * A screen told the answer to its permission request.
 */
interface PermissionHandler {
    fun confirmPermission()
    fun ignorePermission()
}
