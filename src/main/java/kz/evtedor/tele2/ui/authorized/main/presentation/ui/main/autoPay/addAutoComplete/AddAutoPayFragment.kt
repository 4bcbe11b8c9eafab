/*
 * Hosts the add-auto-pay screen as two swipeable tabs, with the period form first and the
 * threshold form second. On view creation it passes the fragment arguments to a Koin-provided
 * AutoPayViewModel, wires the header back icon, and then builds the pager. The pager adapter
 * creates the page fragments, and TabLayoutMediator keeps the tab strip and the pager in step.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.addAutoComplete

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentAddAutocompleteBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.AutoPayViewModel
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddAutoPayFragment :
    BaseFragment<FragmentAddAutocompleteBinding>(FragmentAddAutocompleteBinding::inflate) {

    private val viewModel: AutoPayViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated(arguments)

        // leftIcon is nullable, so a header without a left icon gets no back handler.
        viewBinding.headerView.leftIcon?.safeClickListener {
            findNavController().popBackStack()
        }
        initTabLayout()
    }

    private fun initTabLayout() {
        val adapter = AddAutoPayPagerAdapter(this, childFragmentManager, activity)
        viewBinding.viewPagerView.adapter = adapter
        // Titles come from the string array by tab position. If the context is already gone,
        // tabNames is null and the tabs get no text.
        val tabNames = context?.resources?.getStringArray(R.array.autocomplete_add_tab_array)
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPagerView) { tab, position ->
            tab.text = tabNames?.get(position)
        }.attach()
    }
}
