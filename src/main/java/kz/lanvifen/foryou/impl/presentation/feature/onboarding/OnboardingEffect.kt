/*
 * Onboarding one-shot effects, where closing the screen is the only one.
 */
package kz.lanvifen.foryou.impl.presentation.feature.onboarding

internal sealed interface OnboardingEffect {
    object CloseScreen : OnboardingEffect
}
