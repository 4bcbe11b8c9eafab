/*
 * One-off commands from the view model, which the fragment turns into navigation calls.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation

sealed interface IinValidationEffect {
    class OpenLink(val link: String) : IinValidationEffect
    class OpenShakeGameScreen(val iin: String) : IinValidationEffect
    object CloseScreen : IinValidationEffect
}
