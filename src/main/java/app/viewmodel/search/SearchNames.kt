package app.viewmodel.search

/** The search page's view model under the name the search page gives it. */
typealias CatalogSearchHintViewModel = app.viewmodel.searchhints.CatalogSearchHintViewModel

typealias ItemClickHandler = app.viewmodel.searchhints.ItemClickHandler

/** The store's search view model under the name the view-model factory gives it. */
typealias SearchViewModel = app.common.core.viewmodel.search.SearchViewModel
