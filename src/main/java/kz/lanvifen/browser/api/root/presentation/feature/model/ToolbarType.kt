/*
 * Selects whether a screen shows no toolbar or the default one.
 */
package kz.lanvifen.browser.api.root.presentation.feature.model

enum class ToolbarType {
    NO_TOOLBAR,
    DEFAULT_TOOLBAR
}
