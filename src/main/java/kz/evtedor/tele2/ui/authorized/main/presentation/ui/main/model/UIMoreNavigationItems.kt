/*
 * Holds icon, caption and action strings; each field can be reassigned after construction.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class  UIMoreNavigationItems(
    var icon: String,
    var caption: String,
    var action: String
)
