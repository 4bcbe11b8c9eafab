/*
 * Drives the onboarding pager. It starts on the first screen of the launcher's list, turns user
 * actions into new UI states or a close effect, and reports button presses to analytics. State and
 * effect handling are delegated to DefaultScreenController, which is seeded with page 0 and the
 * size of the list.
 */
package kz.lanvifen.foryou.impl.presentation.feature.onboarding

import androidx.lifecycle.ViewModel
import kz.lanvifen.foryou.api.domain.analytics.ForYouAnalytics
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.setEffectSafely

/**
 * The initial screen comes from getOrNull(0), so an empty list gives no screen, page 0 and a
 * pageCount of 0 rather than a crash.
 */
internal class OnboardingViewModel(
  private val onboardingLauncher: OnboardingLauncher,
  private val forMeAnalytics: ForYouAnalytics
) : ViewModel(), ScreenController<OnboardingAction, OnboardingUiState, OnboardingEffect> by DefaultScreenController(
  OnboardingUiState(
    screen = onboardingLauncher.onboardingUiScreens.getOrNull(0),
    page = 0,
    pageCount = onboardingLauncher.onboardingUiScreens.size
  )
) {

  private fun getScreens() = onboardingLauncher.onboardingUiScreens

  override fun action(action: OnboardingAction) = when (action) {
    OnboardingAction.OnCloseClicked -> {
      onCloseClicked()
    }
    is OnboardingAction.OnButtonClicked -> {
      onButtonClicked(action.page, action.pageCount)
    }
    is OnboardingAction.OnPageChanged -> {
      onPageChanged(action.page)
    }
  }

  private fun onPageChanged(page: Int) {
    // A page outside the list is ignored and the current state stays unchanged.
    getScreens().getOrNull(page)?.let { screen ->
      setState(
        OnboardingUiState(
          screen = screen,
          page = page,
          pageCount = getScreens().size
        )
      )
    }
  }

  // Advances to the next page, or closes the screen after the last one.
  private fun onButtonClicked(page: Int, pageCount: Int) {
    val nextPage = page + 1
    // pageCount comes from the action, not from the list. With 3 pages, a click on page 1 moves to
    // page 2 and logs 2, while a click on page 2 closes the screen and logs 3.
    if (nextPage < pageCount) {
      onPageChanged(nextPage)
      forMeAnalytics.onBoardingButtonClicked(nextPage)
    } else {
      onCloseClicked()
      forMeAnalytics.onBoardingButtonClicked(pageCount)
    }
  }

  private fun onCloseClicked() = setEffectSafely(OnboardingEffect.CloseScreen)
}
