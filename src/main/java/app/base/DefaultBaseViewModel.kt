package app.base

import app.repository.UserRepository
import com.dev.pimmer.repository.SharedPreferencesDataSource

/** The shop pages' base view model (the age check) as the view-model factory builds it for BaseFragment. */
class DefaultBaseViewModel(
    userRepository: UserRepository,
    dataSource: SharedPreferencesDataSource,
) : BaseViewModel(userRepository, dataSource)
