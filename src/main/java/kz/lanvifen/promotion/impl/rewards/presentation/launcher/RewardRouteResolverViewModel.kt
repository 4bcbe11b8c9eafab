/*
 * Loads the rewards once at launch and exposes the result as LiveData view state. onLaunch sets
 * Loading right away, then starts a viewModelScope coroutine that fetches from the repository on
 * ioContext. On success it maps the data to a UI model and posts Data; on failure it posts Error.
 * The results are posted with postValue because they are produced off the main thread.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.launcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.lanvifen.promotion.impl.rewards.domain.repository.RewardRepository
import kz.lanvifen.promotion.impl.rewards.presentation.mapper.RewardUiModelMapper
import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardUiModel
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kotlin.coroutines.CoroutineContext

class RewardRouteResolverViewModel(
    private val rewardRepository: RewardRepository,
    private val rewardUiModelMapper: RewardUiModelMapper,
    private val ioContext: CoroutineContext = Dispatchers.IO,
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<RewardRouteResolverViewState>>()
    val viewState: LiveData<ViewState<RewardRouteResolverViewState>> = _viewState

    fun onLaunch() {
        // This uses value, so onLaunch must be called on the main thread; observers see Loading
        // before any result is posted.
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launch {
            getRewards()
        }
    }

    private suspend fun getRewards() = withContext(ioContext) {
        when (val response = rewardRepository.getRewards()) {
            is Response.Success -> {
                // The mapping also runs inside ioContext, not on the main thread.
                onRewardFetched(rewardUiModelMapper.map(response.data))
            }
            is Response.Failure -> onError(response.data)
        }
    }

    private fun onRewardFetched(rewardUiModel: RewardUiModel) {
        _viewState.postValue(ViewState.Data(RewardRouteResolverViewState.RewardsFetched(rewardUiModel)))
    }

    private fun onError(exception: Throwable) {
        _viewState.postValue(ViewState.Error(exception))
    }

}
