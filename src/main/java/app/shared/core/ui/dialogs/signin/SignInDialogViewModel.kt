package app.shared.core.ui.dialogs.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.common.network.Resource
import app.repository.UserRepository
import com.dev.pimmer.PimConfig
import com.dev.pimmer.models.AppleAuthModel
import com.dev.pimmer.models.AuthModel
import com.dev.pimmer.models.AuthResponse
import com.dev.pimmer.models.GoogleSignInAccessTokenDataClass
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.ui.dialogs.signin.AuthCodeExchange
import com.dev.pimmer.ui.dialogs.signin.AuthModelSignIn
import com.dev.pimmer.ui.dialogs.signin.AccessTokenLoader
import com.dev.pimmer.ui.dialogs.signin.LoginDataSaver
import com.dev.pimmer.utils.network.Status
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The shop's sign-in: a stored access token that still checks out signs the user in at once
 * ([loadAccessToken]); otherwise the user signs in with Google (a one-time code traded for Google's
 * access token, then the shop's sign-in with it), with Apple (its identity token), or goes on as a
 * guest. [loginResult] turns true once signed in.
 */
class SignInDialogViewModel(
    val userRepository: UserRepository,
    val dataSource: SharedPreferencesDataSource,
) : ViewModel() {

    val _loginResult = MutableLiveData<Boolean>()
    val loginResult: LiveData<Boolean> get() = _loginResult

    /** A Google authorization code to trade. */
    val authCode = MutableLiveData<String>()

    /** The code exchange: LOADING, then Google's access token or the failure. */
    val authCodeState: LiveData<Resource<Any?>> = authCode.switchMap { code ->
        liveData { AuthCodeExchange(code, AuthSource(this@SignInDialogViewModel)).run(this) }
    }

    /** A sign-in service's account to sign in with. */
    val authModel = MutableLiveData<AuthModel>()

    /** The shop's sign-in: LOADING, then the user's access token and profile or the failure. */
    val authModelState: LiveData<Resource<Any?>> = authModel.switchMap { model ->
        liveData { AuthModelSignIn(model, AuthModelSource(this@SignInDialogViewModel)).run(this) }
    }

    init {
        // The sign-in services' keys come with the guest session.
        viewModelScope.launch {
            dataSource.gciModelFlow.collect { keys ->
                keys?.let {
                    clientId = it.googleClientId
                    clientSecret = it.googleClientSecret
                    redirectUri = it.googleClientCallback
                }
            }
        }
    }

    suspend fun checkAccessToken(): Boolean = PimConfig.checkAccessToken()

    fun loadAccessToken() {
        viewModelScope.launch { AccessTokenLoader(this@SignInDialogViewModel).run() }
    }

    /** Google's access token traded for a code: the shop's sign-in with it follows. */
    fun onGoogleToken(token: GoogleSignInAccessTokenDataClass) {
        authModel.value = AuthModel(GOOGLE, token.access_token, UUID.randomUUID().toString())
    }

    /** Signs in with Apple's identity token [jwt], over the stored guest session. */
    fun signInWithApple(jwt: String) {
        viewModelScope.launch {
            val guest = dataSource.getGuestToken().orEmpty()
            val result = userRepository.login(guest, AppleAuthModel(APPLE, jwt, UUID.randomUUID().toString()))
            result.data?.takeIf { result.status == Status.SUCCESS }?.let { saveLoginData(it) } ?: _loginResult.postValue(false)
        }
    }

    /** Keeps the signed-in user's access token and profile, then reports the sign-in. */
    fun saveLoginData(response: AuthResponse) {
        viewModelScope.launch {
            LoginDataSaver(this@SignInDialogViewModel, response.accessToken, response.user).run()
            PimConfig.checkAccessToken()
            _loginResult.postValue(true)
        }
    }

    companion object {
        const val GOOGLE = "google"
        const val APPLE = "apple"

        /** Google's client of the shop, its secret and callback, as the guest session brought them. */
        var clientId: String = ""
        var clientSecret: String = ""
        var redirectUri: String = ""
    }
}
