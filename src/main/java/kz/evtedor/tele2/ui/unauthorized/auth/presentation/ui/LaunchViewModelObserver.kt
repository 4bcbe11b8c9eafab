package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui

import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver

/**
 * The loader, errors and messages of [viewModel] shown by the screen, and its redirects followed
 * on the screen's navigation graph.
 */
fun BaseFragment<*>.observeLaunch(viewModel: CoreLaunchViewModel) = with(viewModel) {
    statusLiveData.observe(this@observeLaunch, statusObserver)
    errorLiveData.observe(this@observeLaunch, errorMessageObserver)
    successMessageLiveData.observe(this@observeLaunch, successMessageObserver)
    redirectEventFragment.observe(this@observeLaunch, EventObserver { (action, bundle) ->
        findNavController().navigate(action, bundle)
    })
}
