/*
 * Constraint lambda that places a composable just below the title, with its end edge aligned to
 * the title's end edge.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GameNotStartedTitleEndConstraint(
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(title.bottom)
            end.linkTo(title.end)
        }
    }
}
