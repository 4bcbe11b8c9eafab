/*
 * Entry details, where content is nullable but has no default, so callers must pass it.
 */
package com.dev.pimmer.models

data class InfoDetails(
    val infoId: String = "",
    val name: String = "",
    val type: String = "",
    val content: Content?
)
