/*
 * The three phases of the shake game, declared in the order they run, from not yet started to
 * finished.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

enum class ShakeGameState {
    NOT_STARTED,
    IN_PROGRESS,
    ENDED,
}
