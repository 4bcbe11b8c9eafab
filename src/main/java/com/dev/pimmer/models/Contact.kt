/*
 * Describes one contact entry; every text field defaults to empty, but typeContact has no default
 * and must be supplied.
 */
package com.dev.pimmer.models

data class Contact(
    val nameContact: String = "",
    val valueContact: String = "",
    val linkContact: String = "",
    val imageUrl: String = "",
    val typeContact: TypeContact,
)
