package app.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.network.Resource
import app.repository.UserRepository
import com.dev.pimmer.models.ConfirmationResponse
import com.dev.pimmer.models.UserModel
import com.dev.pimmer.models.UserRequest
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.launch

/**
 * The shop user's profile: loaded, edited ([save], the shop's answer kept as the stored user),
 * deleted (the shop's session goes with it) or left ([logout]: the session is forgotten).
 */
class ProfileViewModel(
    private val dataSource: SharedPreferencesDataSource,
    private val userRepository: UserRepository,
) : ViewModel() {

    private val _user = MutableLiveData<Resource<UserModel>>()
    val user: LiveData<Resource<UserModel>> get() = _user

    private val _saved = MutableLiveData<Resource<UserModel>>()
    val saved: LiveData<Resource<UserModel>> get() = _saved

    private val _deleted = MutableLiveData<Resource<ConfirmationResponse>>()
    val deleted: LiveData<Resource<ConfirmationResponse>> get() = _deleted

    fun load() {
        _user.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch { _user.value = userRepository.getProfile() }
    }

    fun save(request: UserRequest) {
        _saved.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch {
            val result = userRepository.updateProfile(request)
            result.data?.let { dataSource.saveUser(it) }
            _saved.value = result
        }
    }

    fun delete() {
        _deleted.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch {
            val result = userRepository.deleteProfile()
            if (result.status == Status.SUCCESS) dataSource.clearSession()
            _deleted.value = result
        }
    }

    /** Leaves the shop's account on this device: its session and the user are forgotten. */
    suspend fun logout() = dataSource.clearSession()
}
