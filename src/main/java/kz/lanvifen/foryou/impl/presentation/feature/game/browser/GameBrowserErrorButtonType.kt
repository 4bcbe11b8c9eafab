/*
 * The kinds of button the game browser offers in its error state: refresh, close or open settings.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.browser

enum class GameBrowserErrorButtonType {
    REFRESH,
    CLOSE,
    SETTINGS
}
