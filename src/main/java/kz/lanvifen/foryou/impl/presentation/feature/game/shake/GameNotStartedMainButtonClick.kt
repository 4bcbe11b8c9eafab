/*
 * Click callback that sends ShakeGameAction.OnMainButtonClicked to the given action handler each
 * time it is invoked.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

private class GameNotStartedMainButtonClick(
    private val onAction: (ShakeGameAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(ShakeGameAction.OnMainButtonClicked)
    }
}
