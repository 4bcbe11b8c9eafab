/*
 * No-op callback for places that need a () -> Unit but should do nothing.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

private object ShakeGameScreenEmptyAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
