/*
 * Lists the three choices a popup menu item can report back.
 */
package kz.zalvafen.notifications.pushes.presentation.messages.router

enum class Action {
    COPY,
    SHARE,
    DELETE
}
