/*
 * One-shot commands emitted on the view model's effect flow, which the fragment maps one-to-one
 * onto navigator calls for closing, links, game and error screens.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation

internal sealed interface IinValidationEffect {
    class CloseScreen(val withRefresh: Boolean = false) : IinValidationEffect
    class OpenLink(val link: String) : IinValidationEffect
    class OpenShakeGameScreen(val iin: String) : IinValidationEffect
    object OpenShakeGameRulesScreen : IinValidationEffect
    class OpenErrorScreen(val throwable: Throwable) : IinValidationEffect
}
