/*
 * Wraps storeRepository.getStore in a LiveData that, once observed, emits that call's single
 * Resource result for the given storeData.
 */
package app.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.common.network.Resource
import com.dev.pimmer.models.StoreModel

class StoreDataMapper(
  private val viewModel: MainViewModel,
) : Function<String, LiveData<Resource<StoreModel>>> {

  override fun apply(storeData: String): LiveData<Resource<StoreModel>> = liveData {
    emit(viewModel.storeRepository.getStore(storeData))
  }
}
