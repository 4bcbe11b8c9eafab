package kz.zalvafen.eshop.presentation.mnp.esim.route

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.presentation.mnp.esim.EsimSetupFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The start of the change to an eSIM (the shell's toEshopChangeEsim): it shows nothing itself and
 * opens the page this device's eSIM order is at.
 */
class EsimRouteResolverFragment : Fragment() {

    private val viewModel: EsimRouteResolverViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.viewState.observe(this) { state ->
            when (state) {
                is ViewState.Data -> when (val route = state.data) {
                    EsimRoute.MainPage -> findNavController().navigate(R.id.to_main_page)
                    EsimRoute.ProcessingPage -> findNavController().navigate(R.id.to_esim_processing)
                    // The eSIM keeps the subscriber's own number, as a number moved in does.
                    is EsimRoute.SetupByQrPage -> findNavController().navigate(
                        R.id.to_esim_setup_by_qr_page,
                        EsimSetupFragmentArgs(OrderType.MNP, route.esimLpaCode).toBundle()
                    )
                }
                // The resolver has no page of its own to show the error on.
                is ViewState.Error -> Toast.makeText(requireContext(), R.string.eshop_something_went_wrong_warning, Toast.LENGTH_LONG).show()
                is ViewState.Loading -> Unit
            }
        }
        if (savedInstanceState == null) viewModel.onRouteResolverLaunched()
    }
}
