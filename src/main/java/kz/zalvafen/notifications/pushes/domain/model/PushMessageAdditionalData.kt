/*
 * Three mutable strings, value, style and link, each defaulting to null when omitted.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class PushMessageAdditionalData(
    var value: String? = null,
    var style: String? = null,
    var link: String? = null
)
