/*
 * Shows the numbers on sale and lets the buyer narrow them by first digits, price category and a
 * digit mask, then hands the chosen number to the cart page. Input flows one way into
 * MobileNumbersCatalogueViewModel through its on… calls, and every result comes back through its
 * single viewState LiveData, which this fragment draws. Data states redraw tabs, chips and list.
 * The one-shot NumberChosen state is first swapped back for the last result and only then followed
 * by navigation, so the value replayed on return does not navigate again.
 */
package kz.zalvafen.eshop.presentation.mobile.numbers.catalogue

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentMobileNumbersCatalogueBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.mobile.numbers.catalogue.adapters.CategoryRVA
import kz.zalvafen.eshop.presentation.mobile.numbers.catalogue.adapters.MobileNumberRVA
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The numbers on sale: first digits as tabs, price categories as chips, the digits searched for; a number opens its cart. */
class MobileNumbersCatalogueFragment : EshopBaseFragment<FragmentMobileNumbersCatalogueBinding>(
    FragmentMobileNumbersCatalogueBinding::inflate, R.layout.fragment_mobile_numbers_catalogue
) {

    private val viewModel: MobileNumbersCatalogueViewModel by viewModel()
    /**
     * Created with the fragment, not the view, so it outlives each view; that is why it is
     * detached in onDestroyView.
     */
    private val numbersAdapter = MobileNumberRVA { viewModel.onNumberSelected(it) }
    private lateinit var categoriesAdapter: CategoryRVA

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click lambda reads this same adapter's selection, which a property initializer
        // cannot refer to, so the adapter is made here, anew for each view.
        categoriesAdapter = CategoryRVA { viewModel.onCategoriesChanged(categoriesAdapter.selectedCategories) }
        with(binding) {
            fragmentMobileNumbersCatalogueToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            fragmentMobileNumbersCatalogueNumbersList.layoutManager = LinearLayoutManager(requireContext())
            fragmentMobileNumbersCatalogueNumbersList.adapter = numbersAdapter
            fragmentMobileNumbersCatalogueCategoryList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            fragmentMobileNumbersCatalogueCategoryList.adapter = categoriesAdapter
            fragmentMobileNumbersCatalogueSearchInputField.setLabel(getString(kz.evtedor.tele2.R.string.eshop_buy_number_digits_hint))
            fragmentMobileNumbersCatalogueSearchInputField.setAvailableDigits("1234567890")
            // Only stores the mask; nothing is searched until the button is pressed.
            fragmentMobileNumbersCatalogueSearchInputField.setInputListener(null, null) { viewModel.onMaskChanged(it) }
            fragmentMobileNumbersCatalogueSearchButton.makePrimary()
            fragmentMobileNumbersCatalogueSearchButton.setOnSafeClickListener { viewModel.onSearchClicked() }
            fragmentMobileNumbersCataloguePrefixTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Adding the tabs in showPrefixes selects one and calls this too, but the
                // ViewModel ignores a prefix equal to its current one, so no second search starts.
                override fun onTabSelected(tab: TabLayout.Tab) = viewModel.onPrefixSelected(tab.text.toString())
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.fragmentMobileNumbersCatalogueLoading.root.isVisible = state is ViewState.Loading
            when (state) {
                is ViewState.Data -> when (val data = state.data) {
                    is MobileNumbersCatalogueViewState.NumbersFetched -> {
                        showPrefixes(data.prefixes, data.selectedPrefix)
                        categoriesAdapter.submitList(data.categories)
                        numbersAdapter.mask = data.mask
                        numbersAdapter.submitList(data.numbers)
                        // Makes every row bind again, so a changed mask is highlighted even in
                        // rows whose number did not change.
                        numbersAdapter.notifyDataSetChanged()
                        binding.fragmentMobileNumbersCatalogueNotFoundLayout.isVisible = data.numbers.isEmpty()
                    }
                    MobileNumbersCatalogueViewState.NumberChosen -> {
                        viewModel.onNavigationHandled()
                        findNavController().navigate(R.id.action_mobile_number_catalogue_to_mobile_number_sales_cart)
                    }
                }
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
        }
        // A view recreated from the back stack finds the kept ViewModel already holding a state,
        // which the observer above receives at once, so the catalogue is not fetched again.
        if (viewModel.viewState.value == null) viewModel.onCataloguePageLaunched()
    }

    override fun onDestroyView() {
        // Without this the adapter, kept by the fragment, would keep holding the destroyed view's
        // RecyclerView.
        binding.fragmentMobileNumbersCatalogueNumbersList.adapter = null
        super.onDestroyView()
    }

    /** The tabs are made once a view; the one selected is the prefix searched. */
    private fun showPrefixes(prefixes: List<String>, selected: String) = with(binding.fragmentMobileNumbersCataloguePrefixTabLayout) {
        // The tabs count as built when their count equals the prefix list's size, e.g. three tabs
        // for three prefixes, so redraws after each search add nothing.
        if (tabCount == prefixes.size) return@with
        prefixes.forEach { addTab(newTab().setText(it), it == selected) }
    }
}
