/*
 * Holds mutable search inputs; every field has a default, and isSale is an Int starting at zero.
 */
package com.dev.pimmer.models

data class SearchResultParams(
	var storeId: String = "",
	var query: String = "",
	var categoryId: String = "",
	var isSale: Int = 0,
	var filterStateData: FilterStateData = FilterStateData(),
)
