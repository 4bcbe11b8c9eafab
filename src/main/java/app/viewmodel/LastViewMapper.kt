package app.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.common.network.Resource
import com.dev.pimmer.models.LastView

/** Tells the shop the page the user last viewed; emits that page once the shop has it. */
class LastViewMapper(
  private val viewModel: MainViewModel,
) : Function<LastView, LiveData<Resource<LastView>>> {

  override fun apply(lastView: LastView): LiveData<Resource<LastView>> = liveData {
    val sent = viewModel.storeRepository.logLastUrl(lastView.url)
    emit(Resource(sent.status, lastView.takeIf { sent.data != null }, sent.errorCode))
  }
}
