/*
 * Pairs an optional Text with a list of contacts; both must be passed, as neither has a default.
 */
package com.dev.pimmer.models

data class Content(
    val text: Text?,
    val contacts: List<Contact>,
)
