/*
 * Holds a category's id, URL, description, name, parent id, sort order and two flags; every field
 * is required, with no defaults.
 */
package com.dev.pimmer.models

data class CurrentFavoriteData (
    val categoryId : String,
    val categoryUrl : String,
    val description : String,
    val enabled : Boolean,
    val name : String,
    val parentId : String,
    val productSortOrder : String,
    val withSubcategories : Boolean
)
