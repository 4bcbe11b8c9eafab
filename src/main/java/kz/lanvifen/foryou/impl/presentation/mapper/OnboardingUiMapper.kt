/*
 * Turns onboarding data into UI screens, one per source screen in the same order, copying banner
 * image, button image and button title unchanged.
 */
package kz.lanvifen.foryou.impl.presentation.mapper

import kz.lanvifen.foryou.impl.domain.model.onboarding.OnboardingData
import kz.lanvifen.foryou.impl.presentation.feature.onboarding.OnboardingUiScreen
import kz.zalvafen.core.domain.formatter.Mapper

class OnboardingUiMapper : Mapper<OnboardingData, List<OnboardingUiScreen>>() {
    /**
     * An empty screens list yields an empty list.
     */
    override fun map(from: OnboardingData) = from.screens.map {
        OnboardingUiScreen(bannerImage = it.bannerImage, buttonImage = it.buttonImage, buttonTitle = it.buttonTitle)
    }
}
