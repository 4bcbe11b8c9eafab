/*
 * Holds four read-only strings (icon, title, button and action), compared by value as a data
 * class.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class UIOptionsItem(
    val icon: String,
    val title: String,
    val button: String,
    val action: String
)
