/*
 * A plain class, not a data class, wrapping a nullable list of Int ids.
 */
package kz.zalvafen.notifications.pushes.domain.model

class PushDeleteNotificationsParams(
    val ids: List<Int>?
)
