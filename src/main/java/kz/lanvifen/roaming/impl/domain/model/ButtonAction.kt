/*
 * Pairs each button action with its string name and resolves a name back to an action, falling
 * back to a default.
 */
package kz.lanvifen.roaming.impl.domain.model

import kz.zalvafen.core.domain.util.ext.empty

enum class ButtonAction(
    val apiName: String
) {
    CONNECT("connect"),
    CANCEL("cancel"),
    DISCONNECT("disconnect"),
    RECONNECT("reconnect"),
    REQUEST_EMAIL("request_email"),
    NONE("none");

    /**
     * Return [ServiceOperationType]
     */
    @Deprecated("Return kz.lanvifen.service.domain.model.ServiceOperationType")
    val serviceOperationType: String get() = when (this) {
        CONNECT -> "plug"
        DISCONNECT -> "unplug"
        RECONNECT -> apiName
        else -> String.empty
    }

    companion object {
        /**
         * The match on apiName is exact and case-sensitive, so "Connect" returns the default,
         * which is NONE unless the caller passes another.
         */
        fun getActionByTextOrDefault(name: String, default: ButtonAction = NONE): ButtonAction {
            return values().find { it.apiName == name } ?: default
        }
    }
}
