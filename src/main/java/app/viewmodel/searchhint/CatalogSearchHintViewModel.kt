package app.viewmodel.searchhint

/** The search page's view model under the name the view-model factory gives it. */
typealias CatalogSearchHintViewModel = app.viewmodel.searchhints.CatalogSearchHintViewModel
