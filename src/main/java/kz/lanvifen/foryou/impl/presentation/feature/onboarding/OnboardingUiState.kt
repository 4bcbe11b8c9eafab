/*
 * Snapshot for rendering one page; the -1 defaults mean no page has been set yet.
 */
package kz.lanvifen.foryou.impl.presentation.feature.onboarding

data class OnboardingUiState(
  val screen: OnboardingUiScreen? = null,
  val page: Int = -1,
  val pageCount: Int = -1,
)
