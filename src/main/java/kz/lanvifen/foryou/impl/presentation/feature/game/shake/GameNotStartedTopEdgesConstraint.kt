/*
 * Constraint lambda that pins a composable to the parent's top and centres it horizontally between
 * the parent's start and end edges.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import androidx.constraintlayout.compose.ConstrainScope

private object GameNotStartedTopEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
