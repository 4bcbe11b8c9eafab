/*
 * Tells the details screen whether its url argument is an address or HTML markup.
 */
package kz.lanvifen.promotion.impl.promotion.domain.model

enum class UrlType {
    WEB_URL, HTML_TEXT
}
