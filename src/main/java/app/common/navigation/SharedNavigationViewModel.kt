package app.common.navigation

/** The shop's shared navigation results under the name the view-model factory gives them. */
typealias SharedNavigationViewModel = app.ui.navigation.SharedNavigationViewModel
