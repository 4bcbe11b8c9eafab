package kz.lanvifen.promotion.impl.rewards.di

import androidx.navigation.NavController
import kz.lanvifen.promotion.impl.analytics.DefaultPromotionAnalytics
import kz.lanvifen.promotion.impl.analytics.PromotionAnalytics
import kz.lanvifen.promotion.impl.rewards.data.mapper.RewardApiModelMapper
import kz.lanvifen.promotion.impl.rewards.data.repository.DefaultRewardRepository
import kz.lanvifen.promotion.impl.rewards.domain.repository.RewardRepository
import kz.lanvifen.promotion.impl.rewards.presentation.launcher.RewardRouteResolverViewModel
import kz.lanvifen.promotion.impl.rewards.presentation.mapper.RewardUiModelMapper
import kz.lanvifen.promotion.impl.rewards.presentation.navigation.RewardNavigator
import org.koin.dsl.bind
import org.koin.dsl.module

val rewardsModule = module {
    factory<PromotionAnalytics> { DefaultPromotionAnalytics(get()) }

    factory { RewardApiModelMapper() }
    factory { RewardUiModelMapper() }

    // Exposed only as RewardRepository through bind; factory builds a fresh instance on each
    // injection.
    factory {
        DefaultRewardRepository(get(), get(), get())
    } bind RewardRepository::class

    // The NavController is not in the graph; callers supply it with parametersOf(controller) at
    // resolution time.
    factory { (controller: NavController) -> RewardNavigator(controller) }

    factory {
        val mapper = get<RewardUiModelMapper>()
        RewardRouteResolverViewModel(get(), mapper)
    }
}
