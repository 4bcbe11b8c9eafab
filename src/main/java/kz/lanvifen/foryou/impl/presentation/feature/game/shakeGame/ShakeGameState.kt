/*
 * Lists the phases of the shake game, which the view model moves through from NOT_STARTED to
 * ENDED.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shakeGame

enum class ShakeGameState {
    NOT_STARTED,
    IN_PROGRESS,
    ENDED
}
