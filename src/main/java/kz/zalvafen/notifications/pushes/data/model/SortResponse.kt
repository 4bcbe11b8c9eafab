/*
 * Holds three mutable sort-state flags, empty, sorted and unsorted, each defaulting to null.
 */
package kz.zalvafen.notifications.pushes.data.model

data class SortResponse(
    var empty: Boolean? = null,
    var sorted: Boolean? = null,
    var unsorted: Boolean? = null
)
