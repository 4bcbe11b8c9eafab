/*
 * Registers the rewards feature's Koin bindings, from the Retrofit-backed data source up to the
 * navigator and route-resolver view model. Only the data source is shared; every other binding is
 * built anew on each resolution.
 */
package kz.lanvifen.promotion.impl.rewards.di

import androidx.navigation.NavController
import kz.lanvifen.promotion.impl.rewards.data.mapper.RewardApiModelMapper
import kz.lanvifen.promotion.impl.rewards.data.network.RewardNetworkDataSource
import kz.lanvifen.promotion.impl.rewards.data.repository.DefaultRewardRepository
import kz.lanvifen.promotion.impl.rewards.domain.repository.RewardRepository
import kz.lanvifen.promotion.impl.rewards.presentation.launcher.RewardRouteResolverViewModel
import kz.lanvifen.promotion.impl.rewards.presentation.mapper.RewardUiModelMapper
import kz.lanvifen.promotion.impl.rewards.presentation.navigation.RewardNavigator
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

val rewardsModule = module {
    // The rewards page sits under the app's REST gateway, so the app-wide Retrofit serves it.
    single<RewardNetworkDataSource> { get<Retrofit>().create(RewardNetworkDataSource::class.java) }

    factory { RewardApiModelMapper() }
    factory { RewardUiModelMapper() }

    // The three get() calls resolve the data source, the mapper and the exception handler, and the
    // instance is bound under the RewardRepository interface.
    factory {
        DefaultRewardRepository(get(), get(), get())
    } bind RewardRepository::class

    // Callers must pass the NavController as a parameter when resolving, because the navigator is
    // tied to that caller's controller.
    factory { (controller: NavController) -> RewardNavigator(controller) }

    factory {
        val mapper = get<RewardUiModelMapper>()
        RewardRouteResolverViewModel(get(), mapper)
    }
}
