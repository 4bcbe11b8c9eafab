/*
 * Base view model that compares the stored user age with a required minimum and emits one-shot
 * PopUpAgeCheck events for fragments to collect. It also saves a confirmed age.
 */
package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.UserRepository
import com.dev.pimmer.repository.SharedPreferencesDataSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

open class BaseViewModel(
    val userRepository: UserRepository,
    val sharedPreferencesDataSource: SharedPreferencesDataSource,
) : ViewModel() {

    /**
     * Unbuffered channel read through receiveAsFlow, so each event reaches one collector, and send
     * suspends until it is received.
     */
    private val events = Channel<Event>()
    val eventFlow = events.receiveAsFlow()

    fun checkUserAge(minAge: Int) {
        viewModelScope.launch {
            // With a stored age of 16 and minAge 18, an event is sent; with a stored age of 18,
            // nothing is sent.
            if (sharedPreferencesDataSource.getUserAge() < minAge) {
                events.send(PopUpAgeCheck(minAge))
            }
        }
    }

    fun saveUserAge(age: Int) {
        viewModelScope.launch {
            sharedPreferencesDataSource.saveUserAge(age)
        }
    }

}
