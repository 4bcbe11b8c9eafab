/*
 * Wraps a list of SortItem values under the property name addresses.
 */
package com.dev.pimmer.models

data class ListOfSortItems(
    val addresses : List<SortItem>
)
