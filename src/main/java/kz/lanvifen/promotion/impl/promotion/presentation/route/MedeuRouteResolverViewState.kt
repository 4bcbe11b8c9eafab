/*
 * Defines the single view state route resolution can produce: data carrying the main-page
 * launcher.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.route

import kz.lanvifen.promotion.impl.promotion.presentation.main.PromotionMainPageLauncher

sealed class MedeuRouteResolverViewState {
    data class OnDataFetched(val launcher: PromotionMainPageLauncher) : MedeuRouteResolverViewState()
}
