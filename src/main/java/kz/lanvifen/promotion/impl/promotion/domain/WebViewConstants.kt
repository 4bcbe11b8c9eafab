/*
 * Strings for loading HTML content and for matching URLs that start with https.
 */
package kz.lanvifen.promotion.impl.promotion.domain

internal object WebViewConstants {

    const val TEXT_HTML = "text/html"

    const val UTF8 = "utf-8"

    const val HTTPS_PREFIX = "^https"
}
