/*
 * Holds the url the screen shows; empty by default until checked.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.detail.category

import kz.zalvafen.core.domain.util.ext.empty

data class CategoryDetailUiState(
    val routeUrl: String = String.empty,
)
