/*
 * Code and message default to null, but page has no default, so every caller must pass it.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class PushMessageData(
    var code: String? = null,
    var message: String? = null,
    var page: PageData?
)
