/*
 * What the main page sends to TicketonMainViewModel; OnRefreshClicked also comes from the fragment
 * when the city chooser reports TICKETON_CITY_CHANGED.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.main

import kz.lanvifen.ticketon.impl.domain.model.Category

internal sealed interface TicketonMainAction {
    class OnCategoryClicked(val category: Category) : TicketonMainAction
    object OnCityClicked : TicketonMainAction
    class OnTabClicked(val tab: TicketonBottomTab) : TicketonMainAction
    object OnCloseClicked : TicketonMainAction
    object OpenErrorScreen : TicketonMainAction
    object OnRefreshClicked : TicketonMainAction
}
