/*
 * Onboarding screen intents: close, button press with page position and count, page change.
 */
package kz.lanvifen.foryou.impl.presentation.feature.onboarding

internal sealed interface OnboardingAction {
    object OnCloseClicked : OnboardingAction
    class OnButtonClicked(val page: Int, val pageCount: Int) : OnboardingAction
    class OnPageChanged(val page: Int) : OnboardingAction
}
