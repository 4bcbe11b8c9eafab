/*
 * Two values that tell the game screen apart from its rules screen.
 */
package kz.lanvifen.foryou.impl.presentation.model

internal enum class GameScreenType {
    GAME, RULES
}
