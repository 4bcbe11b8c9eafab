/*
 * Commands the rules screen emits: close itself, open the shake game with the withIin flag, or
 * show an error.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.rules

internal sealed interface ShakeGameRulesEffect {

	object CloseScreen : ShakeGameRulesEffect

	class OpenShakeGameScreen(val withIin: Boolean) : ShakeGameRulesEffect

	class OpenErrorScreen(val throwable: Throwable) : ShakeGameRulesEffect
}
