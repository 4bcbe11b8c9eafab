/*
 * Holds a single flag for a mute request on notifications.
 */
package kz.zalvafen.notifications.pushes.domain

data class MuteParams(val onMute: Boolean)
