/*
 * Constraint lambda that links all four edges of a composable to its parent, which centres it in
 * both directions within the parent's bounds.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import androidx.constraintlayout.compose.ConstrainScope

private object GameNotStartedFillConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
