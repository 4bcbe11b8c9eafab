/*
 * Constraint lambda that anchors a composable to the parent's top-start corner and leaves its end
 * and bottom edges unconstrained.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import androidx.constraintlayout.compose.ConstrainScope

private object GameNotStartedTopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
