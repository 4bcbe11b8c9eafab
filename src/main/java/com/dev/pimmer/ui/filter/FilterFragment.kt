/*
 * Shows a screen for choosing a sort order and a price range, then sends an UPDATE result back to
 * the previous screen. initializeView copies the arguments into FilterViewModel and requests the
 * filter state. onBindLiveData writes filterState and resultsCount into the binding. The click
 * listeners attached in onViewCreated get the binding and this fragment. selectRadio and
 * selectedRadio keep one radio button checked at a time, and applyAndClose is the exit path. The
 * binding exists from onCreateView until onDestroyView, so most later callbacks reach it through a
 * null-safe call.
 */
package com.dev.pimmer.ui.filter

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProviders
import app.api.ViewUtils
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.binding.FragmentFilterBinding
import app.context.AppModule
import app.utils.livedata.observe
import app.viewmodel.filter.ByDiscountClickListener
import app.viewmodel.filter.CheapFirstClickListener
import app.viewmodel.filter.ExpensiveFirstClickListener
import app.viewmodel.filter.FilterViewModel
import app.viewmodel.filter.NewFirstClickListener
import app.viewmodel.filter.PriceRangeClickListener
import app.viewmodel.filter.ShowResultsClickListener
import app.viewmodel.filter.SortOptionClickListener
import com.dev.pimmer.R
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.views.CustomToolbar
import com.dev.pimmer.utils.navigation.NavigationUtil
import com.google.gson.Gson

class FilterFragment : BaseFragment (R.layout.fragment_filter) {
    private var binding: FragmentFilterBinding? = null
    private lateinit var viewModel: FilterViewModel
    /**
     * Holds the button last checked through selectRadio, so the next call can uncheck it; it is
     * cleared together with the binding.
     */
    private var selectedRadio: RadioButton? = null
    override fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(
            FilterViewModel::class.java)}
    // Отмечает радиокнопку, соответствующую ключу сортировки
    private fun selectSortOption(sortKey: String) {
        // Returns without a selection once the view is gone, because binding is then null.
        val bind = binding ?: return
        val radio = when (sortKey) {
            "price_asc" -> bind.pimCheapFirstRB
            "price_desc" -> bind.pimExpensiveFirstRB
            "popular" -> bind.pimByPopularityRB
            "new" -> bind.pimNewFirstRB
            "sale" -> bind.pimByDiscountRB
            else -> return // Неизвестный ключ, выходим без выбора
        }
        selectRadio(radio)
    }
    override fun initializeView(view: View) {
        // If arguments are missing, the query becomes an empty string and the initial total
        // becomes 0.
        val q = arguments?.getString("bundle_query") ?: ""
        viewModel.query = q
        val initialTotal = arguments?.getInt("bundle_filterInitialTotal", 0) ?: 0
        viewModel.initialTotal.value = initialTotal

        // The filter state is requested only when getCategoryId returns a non-null id; otherwise
        // filterState is not fetched here.
        val catId = getCategoryId()
        if (catId != null) {
            val isCat = arguments?.getBoolean("bundle_isCatalog") ?: false
            viewModel.getFilterState(isCat, catId)
        }
            getToolbar().setup(
                "",
                toolbarState = ToolbarState(
                    rightButtonText = getString(R.string.pim_reset),
                    listener = object : CustomToolbar.CustomToolbarListener {
                        override fun onBackClick() {

                        }

                        // Resets the sort to "popular" in both the UI and the view model, then
                        // closes the screen through applyAndClose after 500 ms.
                        override fun onSubtitleClick() {
                            selectRadio(binding!!.pimByPopularityRB)
                            viewModel.setSortOption("popular")
                            // Задерживаем закрытие экрана на 500 мс
                            Handler(Looper.getMainLooper()).postDelayed({ applyAndClose() }, 500)
                        }
                    },
                    title = " "
                )
            )
    }
    override fun onBindLiveData() {
            observe(viewModel.filterState) {
                // Устанавливаем выбранную радиокнопку
                val key = it.radioButtonKey
                // A null key falls back to "popular". A key that selectSortOption does not
                // recognise leaves the current selection unchanged.
                if (key != null) selectSortOption(key) else selectSortOption("popular")
                // Ценовой диапазон (Просто текст + видимость)
                val gfrom = it.priceFrom
                val gto = it.priceTo
                // Both bounds equal to 0 means no price is set. For example, from=0 and to=5000
                // takes the else branch and shows the template filled with 0 and 5000, followed by
                // the currency symbol.
                if (gfrom == 0 && gto == 0) {
                    // CASE 1: Цены нет -> Показываем обычное название
                    binding?.pimPriceTV?.text = getString(R.string.pim_price_range)
                    binding?.pimPR?.let { pr -> ViewUtils.setGone(pr) }
                } else {
                    // CASE 2: Цена есть -> Собираем строку из диапазона и валюты магазина
                    val app = AppModule.application
                    // The currency comes from a store JSON cached in shared preferences. If the
                    // application, the preferences or the string is null, Gson returns null and
                    // the symbol becomes an empty string.
                    val prefs = app?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)
                    val json = prefs?.getString("storeTemp", null)
                    val store = Gson().fromJson(json, StoreModel::class.java)
                    val symbol = store?.settings?.currency ?: ""
                    binding?.pimPriceTV?.text = getString(
                            R.string.pim_price_range_template_rub,
                            gfrom.toString(), gto.toString()
                        ) + " " + symbol
                    binding?.pimPR?.let { pr -> ViewUtils.setVisible(pr) }
                }
        }
            // Each new count is formatted into the text of the show-results button.
            observe(viewModel.resultsCount) { count ->
            binding?.pimShowResults?.text = getString(R.string.pim_show_results, count.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // При отсутствии обязательного view inflate бросает NullPointerException
        binding = FragmentFilterBinding.inflate(layoutInflater)

        return binding!!.root
    }

    /**
     * Unchecks the previous button before checking the new one. Passing the same button twice
     * leaves it checked.
     */
    fun selectRadio(rb: RadioButton) {

        selectedRadio?.let {
            it.isChecked = false
        }

        rb.isChecked = true

        selectedRadio = rb
    }

    fun applyAndClose() {
        // The UPDATE result is set before navigating back, so it is available to the screen that
        // is returned to.
        viewModelNavigation.setResult("UPDATE", true)
        NavigationUtil.getInstance().navigateBack()
    }

    override fun navigationResult() {
        super.navigationResult()
        // Only an exact true triggers the delayed close; null or false leaves the screen open.
        val goPriceChange = viewModelNavigation.getResult("PRICECHANGE")
        if (goPriceChange == true) {
            Handler(Looper.getMainLooper()).postDelayed({ applyAndClose() }, 300)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // selectedRadio points into the old view, so it is dropped with the binding.
        binding = null
        selectedRadio = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null, no listeners are attached.
        binding?.let {
            it.pimContainerByPopularity.setOnClickListener(
                SortOptionClickListener(it, this))
            it.pimToPriceRange.setOnClickListener(PriceRangeClickListener(this))
            it.pimContainerByDiscount.setOnClickListener(
                ByDiscountClickListener(it, this))
            it.pimContainerCheapFirst.setOnClickListener(
                CheapFirstClickListener(it, this))
            it.pimContainerExpensiveFirst.setOnClickListener(
                ExpensiveFirstClickListener(it, this))
            it.pimContainerNewFirst.setOnClickListener(NewFirstClickListener(it, this))
            it.pimShowResults.setOnClickListener(
                ShowResultsClickListener(this))
        }
    }
}
