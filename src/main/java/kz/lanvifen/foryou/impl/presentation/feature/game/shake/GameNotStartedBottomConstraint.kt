/*
 * Constraint lambda that pins only a composable's bottom edge to its parent's bottom and leaves
 * its other edges unconstrained.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import androidx.constraintlayout.compose.ConstrainScope

private object GameNotStartedBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(parent.bottom)
        }
    }
}
