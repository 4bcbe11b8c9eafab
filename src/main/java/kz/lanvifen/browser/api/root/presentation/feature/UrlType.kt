package kz.lanvifen.browser.api.root.presentation.feature

/**
 * What the browser loads: a web page, or a document file it shows from its URL.
 */
enum class UrlType {
    WEB_URL,
    FILE_URL
}

typealias StatusBarType = kz.lanvifen.browser.api.root.presentation.feature.model.StatusBarType

typealias ToolbarType = kz.lanvifen.browser.api.root.presentation.feature.model.ToolbarType
