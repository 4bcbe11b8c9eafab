/*
 * Runs sign-in for the store screen and exposes store and last-view data as LiveData. loginProcess
 * uses the stored guest token or fetches and stores a new one. Then, when PimConfig has an auth
 * provider, it logs in and sends LoggedInEvent on events. Store and last-view requests go through
 * trigger LiveData whose switchMap hands each value to StoreDataMapper or LastViewMapper.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.repository.StoreApi
import app.repository.UserRepository
import app.util.EventLiveData
import app.common.network.Resource
import com.dev.pimmer.PimConfig
import com.dev.pimmer.models.AuthModel
import com.dev.pimmer.models.GuestToken
import com.dev.pimmer.models.LastView
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.repository.SharedPreferencesDataSource
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MainViewModel(
  val storeRepository: StoreApi,
  val userRepository: UserRepository,
  val preferences: SharedPreferencesDataSource,
) : ViewModel() {

  lateinit var currentValue: String

  /**
   * Created without a buffer, so trySend in loginProcess delivers only if a collector is waiting
   * at that moment; otherwise the event is dropped.
   */
  private val eventChannel = Channel<ShopEvent>()
  val events = eventChannel.receiveAsFlow()

  private var loadingState = 1

  /** check for the tokens and login */
  suspend fun loginProcess() {

    var guestData: GuestToken? = getGuestToken()

    // if there is no any token try to fetch the guestToken
    if (guestData?.guestToken.isNullOrBlank()) {
      // If the fetch returns no data, guestData keeps the value read from preferences.
      with(userRepository.fetchGuestToken()) {
        data?.let {
          guestData = it

          // The full record is saved in a launched coroutine that login below does not wait for,
          // while setGuestToken stores the token string directly.
          saveGuestTokenData(it)
          preferences.setGuestToken(it.guestToken)
        }
      }
    }

    // Login needs both a configured auth provider and a non-null guest token; each attempt sends a
    // fresh random UUID in AuthModel.
    PimConfig.authProvider?.let { ap ->
      guestData?.guestToken?.let { gt ->
        with(
          userRepository.login(
            gt,
            AuthModel(ap.authProvider, ap.authToken, UUID.randomUUID().toString())
          )
        ) {
          data?.let {
            // Logged in user
            preferences.setToken(it.accessToken)
            preferences.saveUser(it.user)
            // The window's cart is loaded again for the signed-in user.
            eventChannel.trySend(LoggedInEvent)
          }
        }
      }
    }

    // Runs whether or not a login took place.
    PimConfig.checkAccessToken()
  }

  /** Reads the stored guest token data, blocking the caller. */
  private fun getGuestToken(): GuestToken? = runBlocking { preferences.getGuestTokenData() }

  private fun saveGuestTokenData(guestToken: GuestToken) {
    viewModelScope.launch { preferences.saveGuestTokenData(guestToken) }
  }

  fun checkAccessToken() {
    viewModelScope.launch { PimConfig.checkAccessToken() }
  }

  val storeDataTrigger = MutableLiveData<String>()
  var storeState: LiveData<Resource<StoreModel>> =
    storeDataTrigger.switchMap(StoreDataMapper(this)::apply)

  fun publishStoreData(storeData: String, force: Boolean = false) {
    // Example: the first call with "a" sets the trigger. Once a result for "a" has reached
    // storeState, a call with "b" is ignored unless force is true.
    if (storeState.value == null || force)
      storeDataTrigger.value = storeData
  }

  /**
   * onCompletion runs only after loginProcess returns normally.
   */
  fun forceLogin(onCompletion: () -> Unit) {
    viewModelScope.launch {
      loginProcess()
      onCompletion()
    }
  }

  val lastViewTrigger = EventLiveData<LastView>()
  var lastViewState: LiveData<Resource<LastView>> =
    lastViewTrigger.switchMap(LastViewMapper(this)::apply)
}
