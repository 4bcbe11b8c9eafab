package kz.lanvifen.foryou.impl.presentation.feature.game.shake

/** What the shake game's screen hands its view model: the main button, the close arrow, a link of the terms. */
sealed interface ShakeGameAction {
    object OnMainButtonClicked : ShakeGameAction
    object OnCloseClicked : ShakeGameAction
    class OnLinkClicked(val link: String) : ShakeGameAction
}
