/*
 * Constraint lambda that lines a composable up vertically with the title and links both of its
 * horizontal edges to the title's start.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GameNotStartedTitleConstraint(
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(title.top)
            bottom.linkTo(title.bottom)
            start.linkTo(title.start)
            // Because start and end both link to title.start, the composable is centred on the
            // title's starting edge instead of spanning the title.
            end.linkTo(title.start)
        }
    }
}
