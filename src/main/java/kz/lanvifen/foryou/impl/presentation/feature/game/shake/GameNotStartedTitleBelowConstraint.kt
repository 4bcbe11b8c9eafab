package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint lambda that places a composable right after the title's end edge, with its bottom
 * aligned to the title's bottom.
 */
private class GameNotStartedTitleBelowConstraint(
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(title.bottom)
            start.linkTo(title.end)
        }
    }
}
