/*
 * Reuses MyServicesFragment to list a single type of services. onSetUp hides the tabs, passes the
 * launcher's type to the view model and titles the header with the launcher's title. trustPayment
 * sends trust-payment openings through this list's own navigation action.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail

import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.MyServicesFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.navigation.ServiceNavigation
import kz.evtedor.tele2.ui.widgets.HeaderView

/** The catalogue's services of one type (the argument "launcher", a ServiceListLauncher), under its title. */
class ServiceListFragment : MyServicesFragment() {

    override fun onSetUp(header: HeaderView, tabs: View) {
        val launcher = BundleCompat.getParcelable(requireArguments(), "launcher", ServiceListLauncher::class.java)
        tabs.isVisible = false
        // With no launcher in the arguments, the type is null.
        viewModel.type = launcher?.type
        // The caption's value is ignored. Its arrival only sets the header to the launcher's
        // title, or to an empty title when there is no launcher.
        viewModel.caption.observe(viewLifecycleOwner) { header.setTitle(launcher?.title.orEmpty()) }
    }

    override fun trustPayment(serviceId: String): ServiceNavigation = ServiceNavigation.ServiceListToTrustPayment(serviceId)
}
