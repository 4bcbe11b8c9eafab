/*
 * Holds sample content for the shake game rules screen: a fixed ShakeGameRulesUiState with three
 * rules, one of them big. It is rendered with an empty action lambda, so taps do nothing.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.rules

import androidx.compose.runtime.Composable

import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRuleDvo
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.immutableListOf

internal object ShakeGameRulesScreenComposables {

	@JvmField
	internal val previewContent: @Composable () -> Unit = @Composable {
		// The unnamed null after named arguments compiles only because it sits in its declared
		// position, right after rules.
		ShakeGameRulesScreen(
			state = ShakeGameRulesUiState(
				title = "Правила игры",
				shakeTicketDescription = "Если вы выполнили 4 задания,",
				startGameTitle = String.empty,
				rules = immutableListOf(
					ShakeGameRuleDvo(
						icon = String.empty,
						title = "Играйте в «Потряси»\nи получайте призы",
						description = "Каждый день у вас будут две попытки",
						isBig = false,
					),
					ShakeGameRuleDvo(
						icon = String.empty,
						title = "Участвуйте в розыгрыше суперприза — автомобиля",
						description = "Выигрывайте iPhone, AirPods",
						isBig = true,
					),
					ShakeGameRuleDvo(
						icon = String.empty,
						title = "Увеличивайте свои шансы",
						description = "Для этого выполните 4 задания в «Пути к автомобилю»",
						isBig = false,
					),
				),
				null,
			)
		) {
		}
	}
}
