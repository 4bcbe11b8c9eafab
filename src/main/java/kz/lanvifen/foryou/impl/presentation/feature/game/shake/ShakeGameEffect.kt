package kz.lanvifen.foryou.impl.presentation.feature.game.shake

/** One-time commands of the shake game's view model; the fragment turns each into a navigator call. */
internal sealed interface ShakeGameEffect {
    class OpenOfferDetailsScreen(val offerId: Int) : ShakeGameEffect
    object CloseScreen : ShakeGameEffect
    class OpenLink(val link: String) : ShakeGameEffect
}
