/*
 * Three nullable, mutable flags, empty, sorted and unsorted, each defaulting to null.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class SortData(
    var empty: Boolean? = null,
    var sorted: Boolean? = null,
    var unsorted: Boolean? = null
)
