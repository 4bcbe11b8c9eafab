/*
 * Selects a transparent or a default status bar; exactly two options.
 */
package kz.lanvifen.browser.api.root.presentation.feature.model

enum class StatusBarType {
    TRANSPARENT_STATUS_BAR,
    DEFAULT_STATUS_BAR
}
