package com.dev.pimmer.models

/**
 * How an info page contact is opened: EMAIL writes a mail, MESSAGE opens the dialer, SITE a browser.
 */
enum class TypeContact {
    EMAIL,
    MESSAGE,
    SITE,
}
