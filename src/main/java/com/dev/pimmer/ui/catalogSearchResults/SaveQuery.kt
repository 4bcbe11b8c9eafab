/*
 * Adds a query to the saved recent-query list, newest first, and skips blank queries and queries
 * that are already saved.
 */
package com.dev.pimmer.ui.catalogSearchResults

import app.common.core.viewmodel.search.SearchViewModel
import kotlinx.coroutines.flow.first

suspend fun saveQuery(
    viewModel: SearchViewModel, query: String,
) {
    if (query.isBlank()) return
    val savedQuery = viewModel.preferencesDataSource.searchQueryFlow.first()
    if (savedQuery != null && savedQuery.queryList.contains(query))
        return
    val savedQueryList: MutableList<String> = savedQuery?.queryList?.toMutableList()
        ?: mutableListOf()
    // Inserting at index 0 keeps the newest first, so with six entries, removing the last one
    // drops the oldest.
    savedQueryList.add(0, query)
    // keep only the five most recent queries
    if (savedQueryList.size > 5) {
        savedQueryList.removeAt(savedQueryList.size - 1)
    }
    viewModel.preferencesDataSource.setSearchQuery(savedQueryList)
}
