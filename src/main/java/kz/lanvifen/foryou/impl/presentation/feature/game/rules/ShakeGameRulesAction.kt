/*
 * Inputs the rules screen handles: a close tap or an untyped navigation result.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.rules

internal sealed interface ShakeGameRulesAction {

	object OnCloseClicked : ShakeGameRulesAction

	class OnNavigationResult(val result: Any) : ShakeGameRulesAction
}
