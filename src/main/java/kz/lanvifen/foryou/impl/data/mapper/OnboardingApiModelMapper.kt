/*
 * Maps the onboarding response to its screens in server order, turning each missing image or title
 * into an empty string. Without data or screens, the result has no screens.
 */
package kz.lanvifen.foryou.impl.data.mapper

import kz.lanvifen.foryou.impl.data.model.OnboardingApiModel
import kz.lanvifen.foryou.impl.domain.model.onboarding.OnboardingData
import kz.lanvifen.foryou.impl.domain.model.onboarding.OnboardingScreen
import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.formatter.Mapper

class OnboardingApiModelMapper : Mapper<DataApiModel<OnboardingApiModel>, OnboardingData>() {
    override fun map(from: DataApiModel<OnboardingApiModel>) = OnboardingData(
        screens = from.data?.screens.orEmpty().map {
            OnboardingScreen(it.bannerImage.orEmpty(), it.buttonImage.orEmpty(), it.buttonTitle.orEmpty())
        }
    )
}
