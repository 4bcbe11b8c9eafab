/*
 * Frames the shop's inner navigation host with a toolbar and a bottom bar. EshopStartPageViewModel
 * sends TitleFetched and CityFetched through one LiveData. The title is kept in shopTitle and in
 * the saved state, because the LiveData's last value is usually the city, so a new view would not
 * receive the title again. The bottom bar's selections drive the inner NavController. A
 * destination listener on that controller shows the frame only on the two tab pages, keeps the
 * checked item in step and re-reads the city each time a tab page is reached.
 */
package kz.zalvafen.eshop.presentation.start

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentEshopStartBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The e-shop's start page: the city and the support numbers above, the catalogue and my orders as
 * tabs below, and the device purchase's pages (eshop_main_nav_graph) in its own host between. The
 * frame shows on the tabs' pages only; the others have their own top bars.
 */
class EshopStartFragment : EshopBaseFragment<FragmentEshopStartBinding>(
    FragmentEshopStartBinding::inflate, R.layout.fragment_eshop_start
) {

    private val viewModel: EshopStartPageViewModel by viewModel()

    /**
     * Outlives the view while the fragment sits on the back stack; the saved bundle covers a
     * recreated fragment.
     */
    private var shopTitle: CharSequence? = null

    /**
     * Looked up anew on each use from the child fragment manager, so it is usable only while the
     * view exists.
     */
    private val innerNavController: NavController
        get() = (childFragmentManager.findFragmentById(R.id.fragment_eshop_start_page_nav_host) as NavHostFragment).navController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The field wins over the bundle because it may hold a title fetched after the bundle was
        // saved.
        shopTitle = shopTitle ?: savedInstanceState?.getCharSequence(KEY_TITLE)
        shopTitle?.let { binding.fragmentEshopStartPageToolbar.title = it }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Data -> when (val data = state.data) {
                    is EshopStartPageViewState.TitleFetched -> {
                        shopTitle = data.title
                        binding.fragmentEshopStartPageToolbar.title = data.title
                    }
                    is EshopStartPageViewState.CityFetched -> binding.fragmentEshopStartPageToolbarSelectCity.text =
                        data.cityName ?: getString(R.string.eshop_city_does_not_selected_text)
                }
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
        }
        // A first launch, with no state yet, fetches the title and then the city. A returning view
        // only re-reads the city, which the select-city page may have changed.
        if (viewModel.viewState.value == null) viewModel.onStartPageLaunched() else viewModel.onCityMayHaveChanged()
    }

    private fun initViews() = with(binding) {
        fragmentEshopStartPageToolbarSelectCity.setOnSafeClickListener {
            findNavController().navigate(R.id.action_eshop_start_page_to_select_city_page)
        }
        fragmentEshopStartPageCallCenterButton.setOnSafeClickListener {
            findNavController().navigate(R.id.action_eshop_start_page_to_support_contacts_page)
        }
        fragmentEshopStartPageCloseButton.setOnSafeClickListener { findNavController().popBackStack() }
        fragmentEshopStartPageBottomNavbar.setOnItemSelectedListener { item ->
            if (innerNavController.currentDestination?.id != item.itemId) {
                innerNavController.navigate(item.itemId, null, navOptions {
                    // Picking orders pops back to the catalogue, keeping it, then opens orders.
                    // Picking the catalogue pops the catalogue too and opens a fresh one, so the
                    // back stack never holds more than these two.
                    popUpTo(R.id.product_catalogue_page_destination) { inclusive = item.itemId == R.id.product_catalogue_page_destination }
                    launchSingleTop = true
                })
            }
            // True lets the bar mark the tapped item as selected.
            true
        }
        // Added for each new view and removed in onDestroyView, so a listener never reaches a
        // binding that is gone.
        innerNavController.addOnDestinationChangedListener(onDestinationChanged)
    }

    private val onDestinationChanged = NavController.OnDestinationChangedListener { _, destination, _ ->
        val onTab = destination.id in TABS
        binding.fragmentEshopStartPageToolbar.isVisible = onTab
        binding.fragmentEshopStartPageBottomNavbar.isVisible = onTab
        if (onTab) {
            // Keeps the bar in step when the tab changes without a tap, for example on back.
            // findItem is null for ids not in the menu.
            binding.fragmentEshopStartPageBottomNavbar.menu.findItem(destination.id)?.isChecked = true
            viewModel.onCityMayHaveChanged()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written even when null; a null title leaves the toolbar's own title in place on restore.
        outState.putCharSequence(KEY_TITLE, shopTitle)
    }

    override fun onDestroyView() {
        innerNavController.removeOnDestinationChangedListener(onDestinationChanged)
        super.onDestroyView()
    }

    private companion object {
        /**
         * Only these destinations show the toolbar and bottom bar.
         */
        val TABS = setOf(R.id.product_catalogue_page_destination, R.id.orders_page_destination)
        const val KEY_TITLE = "eshop_start_title"
    }
}
