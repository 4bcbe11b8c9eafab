/*
 * Constraint lambda that centres a composable horizontally in the parent and puts its bottom edge
 * on the shake button's top, so it sits directly above that button.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GameNotStartedShakeButtonConstraint(
    private val shakeButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(shakeButton.top)
        }
    }
}
