/*
 * Non-null domain form of OnboardingApiModel's screens.
 */
package kz.lanvifen.foryou.impl.domain.model.onboarding

data class OnboardingData(val screens: List<OnboardingScreen>)

data class OnboardingScreen(val bannerImage: String, val buttonImage: String, val buttonTitle: String)
