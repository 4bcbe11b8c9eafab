/*
 * Shows the inflated resolver layout while its view model decides where auto-refill should open,
 * then navigates there once. The fragment hands its RefillRouteResolverLauncher to the view model
 * through Koin parameters. On the view's lifecycle scope it waits for the first non-null route,
 * then maps that route to a single navigation action.
 */
package kz.zalvafen.finance.presentation.autorefill.resolver

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.finance.MfsNavGraphDirections
import kz.zalvafen.finance.databinding.FragmentRefillRouteResolverBinding
import kz.zalvafen.finance.presentation.autorefill.nonexistent.RefillFaqLauncher
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Opens auto-refill from the hub; the pages after it return to [destinationId]. */
@Parcelize
data class RefillRouteResolverLauncher(
    @IdRes
    val destinationId: Int,
) : Parcelable

/** Shows a progress bar while the refills load, then turns to the page its view model decides on. */
class RefillRouteResolverFragment : Fragment() {

    private val args by navArgs<RefillRouteResolverFragmentArgs>()
    /**
     * The launcher is read only when the view model is first requested, which happens in
     * onViewCreated, so the navigation arguments must be present by then.
     */
    private val viewModel: RefillRouteResolverViewModel by viewModel { parametersOf(args.launcher) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRefillRouteResolverBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // first ends collection after one route, so each view navigates at most once. Since
            // the StateFlow keeps its current value, a recreated view of the same fragment
            // receives the stored route at once and navigates again.
            navigate(viewModel.route.filterNotNull().first())
        }
    }

    private fun navigate(route: RefillNavigation) {
        val navController = findNavController()
        // Any route not listed falls to else and does nothing, which leaves the resolver layout on
        // screen.
        when (route) {
            is RefillNavigation.ToRefillFaqPage ->
                navController.safeNavigate(RefillRouteResolverFragmentDirections.toRefillFaqFragment(RefillFaqLauncher(route.destinationId)))
            is RefillNavigation.ToRefillMainPage ->
                navController.safeNavigate(RefillRouteResolverFragmentDirections.toRefillMainFragment(route.launcher))
            is RefillNavigation.ToResultPage ->
                navController.safeNavigate(MfsNavGraphDirections.toResultFragment(route.resultLauncher))
            else -> Unit
        }
    }
}
