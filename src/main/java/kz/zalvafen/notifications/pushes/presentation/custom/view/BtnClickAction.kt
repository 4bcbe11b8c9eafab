/*
 * Tells the onItemClick callback which underlay button was tapped.
 */
package kz.zalvafen.notifications.pushes.presentation.custom.view

enum class BtnClickAction {
    MUTE,
    DELETE
}
