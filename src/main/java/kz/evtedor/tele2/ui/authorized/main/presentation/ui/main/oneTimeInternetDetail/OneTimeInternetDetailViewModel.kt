/*
 * Loads the one-time internet packages through the use case and publishes them in packages for the
 * fragment. CoreLaunchViewModel provides the launching and the status and error reporting.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.oneTimeInternetDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.evtedor.tele2.ui.authorized.main.data.models.OneTimeInternetPackagesDTO
import kz.evtedor.tele2.ui.authorized.main.domain.GetOneTimeInternetDetailUseCase
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/** The one-time internet packages the number holds, loaded when the page opens. */
class OneTimeInternetDetailViewModel(
    private val getOneTimeInternetDetailUseCase: GetOneTimeInternetDetailUseCase,
) : CoreLaunchViewModel() {

    private val _packages = MutableLiveData<OneTimeInternetPackagesDTO>()
    val packages: LiveData<OneTimeInternetPackagesDTO>
        get() = _packages

    fun onViewCreated() {
        // A null result leaves packages unchanged, so the fragment keeps its shimmer or its last
        // list.
        launch(block = { getOneTimeInternetDetailUseCase.execute(Unit) }, result = { info ->
            info?.let { _packages.value = it }
        })
    }
}
