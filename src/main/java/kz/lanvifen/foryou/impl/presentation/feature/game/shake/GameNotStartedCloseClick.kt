/*
 * Click callback that sends ShakeGameAction.OnCloseClicked to the given action handler each time
 * it is invoked.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

private class GameNotStartedCloseClick(
    private val onAction: (ShakeGameAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction.invoke(ShakeGameAction.OnCloseClicked)
    }
}
