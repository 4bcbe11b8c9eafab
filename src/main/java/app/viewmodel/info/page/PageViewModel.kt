package app.viewmodel.info.page

/** The info page's view model under the name the view-model factory gives it. */
typealias PageViewModel = app.shared.core.ui.info.page.PageViewModel
