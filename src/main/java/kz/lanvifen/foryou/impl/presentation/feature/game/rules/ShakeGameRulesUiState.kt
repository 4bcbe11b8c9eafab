/*
 * Holds what the rules screen shows: title, bottom text, background image reference and rule list.
 * Every field starts empty until the view model fills it.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.rules

import kz.zalvafen.core.domain.util.ext.empty
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRuleDvo
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf

data class ShakeGameRulesUiState(
    val title: String = String.empty,
    val bottomText: String = String.empty,
    val backgroundImage: String = String.empty,
    val rules: ImmutableList<ShakeGameRuleDvo> = immutableListOf(),
)
