/*
 * Lays a scrolling column under the store's content, which StorePage fills, and draws the toolbar
 * from the favourite flag held in the activity-wide StoreViewModel. The first view also loads the
 * cart and records a last view under the path "store/<id>". Each new view asks the age question at
 * most once. A query that comes back from a page opened over this one goes on to StorePage as a
 * search.
 */
package com.dev.pimmer.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.viewmodel.MainViewModel
import app.viewmodel.store.StoreViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.LastView
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.cart.CartFragment
import com.dev.pimmer.ui.catalogSearchHints.CatalogSearchHintsFragment
import com.dev.pimmer.ui.views.CustomToolbar
import com.dev.pimmer.ui.views.PageRows
import com.dev.pimmer.utils.navigation.NavigationUtil
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.launch

/**
 * The first page of a store's window: the store ([StorePage]) under the toolbar's cart, search and
 * favourite-store buttons. The shop learns the user viewed the store; a store for adults stays hidden
 * until the user confirms the age it asks (no closes the window).
 */
class StoreFragmentMainPage : BaseFragment(0) {

    private lateinit var rows: PageRows
    private var storePage: StorePage? = null

    /** Whether the store was opened (its cart loaded, its view told to the shop); back to the page does not again. */
    private var opened = false
    /**
     * Scoped to the activity, so StorePage gets this same StoreViewModel, and its store and
     * favourite values outlive this fragment's view.
     */
    private val store by lazy { ViewModelProvider(requireActivity(), ViewModelFactory())[StoreViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rows = PageRows(requireContext())
        return rows.root
    }

    override fun initializeView(view: View) {
        val storeId = getStoreId().orEmpty()
        storePage = StorePage(this, rows.column, storeId)
        val shop = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        shop.lastViewState.observe(viewLifecycleOwner) {}
        // opened is a field of the fragment, not of its view, so a view rebuilt on return from a
        // page above does not reload the cart or record a second view.
        if (!opened) {
            opened = true
            (requireActivity() as PimStoreActivity).cartViewModel.load(storeId)
            shop.lastViewTrigger.setValue(LastView("store/$storeId"))
        }
        store.favorite.observe(viewLifecycleOwner) { showToolbar(it) }
        // This flag is local to each view, so every new view may ask the age question once; later
        // store emissions for the same view pass it by.
        var ageAsked = false
        store.store.observe(viewLifecycleOwner) { result ->
            val minimumAge = result.data?.settings?.minimumAge ?: 0
            // LOADING and ERROR emissions, a missing or non-positive minimum age (null settings
            // count as 0) and repeats all return early.
            if (result.status != Status.SUCCESS || minimumAge <= 0 || ageAsked) return@observe
            ageAsked = true
            viewLifecycleOwner.lifecycleScope.launch {
                // With a minimum of 18, a stored age of 16 hides the page until afterAgeCheck
                // runs, and 21 leaves it shown; checkUserAge is called in both cases.
                if (SharedPreferencesDataSource(requireContext()).getUserAge() < minimumAge) {
                    rows.root.visibility = View.INVISIBLE
                    (requireActivity() as PimStoreActivity).afterAgeCheck = { rows.root.visibility = View.VISIBLE }
                }
                checkUserAge(minimumAge)
            }
        }
    }

    private fun showToolbar(favorite: Boolean) {
        getToolbar().setState(
            TOOLBAR,
            ToolbarState(
                title = store.store.value?.data?.generalInfo?.name.orEmpty(),
                rightButtonText = getString(R.string.pim_shop_cart),
                icons = listOf(R.drawable.ic_search_black_pim, if (favorite) R.drawable.ic_pim_favourite_on else R.drawable.ic_pim_favourite_off),
                isFavStore = favorite,
                listener = object : CustomToolbar.CustomToolbarListener {
                    override fun onSubtitleClick() = NavigationUtil.getInstance().navigate(CartFragment())
                    override fun onAction1() = NavigationUtil.getInstance().navigate(CatalogSearchHintsFragment())
                    override fun onAction2() = store.toggleFavorite()
                },
            ),
        )
    }

    override fun navigationResult() {
        super.navigationResult()
        (viewModelNavigation.getResult("SEARCH") as? String)?.let { storePage?.find(it) }
        // Another page may have set its own toolbar, so this one is redrawn on return, but only
        // once the favourite flag is known; before that, the favourite observer draws it.
        if (isViewModelSet() && store.favorite.value != null) showToolbar(store.favorite.value == true)
    }

    companion object {
        const val TOOLBAR = "STORE_TOOLBAR"
    }
}
